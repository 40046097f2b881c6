/*
 * Runs the app's screens and its settings download under Robolectric, against a local HTTP server
 * whose reply each test sets through served. fetch re-runs App.onCreate and pumps the main looper
 * until a request finishes. The small helpers start screens, read the next launched activity, read
 * the latest dialog and register an installed package. Settings live in static App fields, so each
 * test sets the fields it relies on before starting a screen. The asserts read the unit id that
 * each ad class writes into its dialog message or banner text.
 */
package org.lorlevex.bt.smartwatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One test a job of the app, started as Android starts it, with App.JsonLink on a server of this machine. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static HttpServer server;
    static volatile String served; // null: the server answers 404

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; it is read back below to build App.JsonLink
        // before any test fetches.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served == null ? new byte[0] : served.getBytes("UTF-8");
            // HttpServer takes -1 as "no body", while 0 would mean a chunked body of any length.
            // So both the 404 and an empty served string answer with no body.
            exchange.sendResponseHeaders(served == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        App.JsonLink = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings.json";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down after each test keeps
        // one test's image loads from reaching the next.
        Glide.tearDown();
    }

    static void fetch(String body) throws Exception {
        served = body;
        App app = (App) RuntimeEnvironment.getApplication();
        // Cancels requests still pending from an earlier call, so that their completion cannot be
        // counted as this fetch's.
        app.requestQueue.cancelAll(request -> true);
        app.onCreate();
        boolean[] done = {false};
        app.requestQueue.addRequestFinishedListener(request -> done[0] = true);
        // Polls for up to 250 × 20 ms = 5 s, idling the main looper each round so that results
        // delivered on the main thread are processed; the assert fails if no request finished by
        // then.
        for (int i = 0; i < 250 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    static String next(Activity activity) {
        // getNextStartedActivity also removes the intent it returns, so each call reads the launch
        // after the previous one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup drives the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown since the last ShadowAlertDialog.reset.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void remoteSettingsAreReadInOrderUntilABadKey() throws Exception {
        // keys lists the settings fields in the order App is expected to read them: adscontrole,
        // then the twenty numbered admob and facebook ids, then unityid and the rest.
        List<String> keys = new ArrayList<>(Arrays.asList("adscontrole"));
        for (String ad : "banneradmob interadmob bannerfacebook interfacebook".split(" ")) {
            for (int i = 1; i <= 5; i++) keys.add(ad + i);
        }
        keys.addAll(Arrays.asList(("unityid bannerId interstitelID urlimageclick imglink searchOrInstal keywordSearch"
                + " checkIsntaledApp lienGifApp blogTitle blogdescription1 blogdescription2 blogIV1 blogIV2").split(" ")));
        for (String value : new String[]{"v", "w"}) {
            JSONObject settings = new JSONObject().put("bannerimage", true).put("rankUnlock", "3");
            for (String key : keys) settings.put(key, key + value);
            // The second round, with suffix "w", has no unityid, so reading is expected to stop at
            // that key.
            if (value.equals("w")) settings.remove("unityid");
            fetch(new JSONObject().put("ControleAd", settings).toString());
        }
        // cut is 21 (1 + 4 × 5). Keys before unityid carry the second round's "w", while unityid
        // and every later key keep the "v" from the first round, so fields after a missing key
        // stay untouched.
        int cut = keys.indexOf("unityid");
        for (int i = 0; i < keys.size(); i++) {
            assertEquals(keys.get(i) + (i < cut ? "w" : "v"), App.class.getField(keys.get(i)).get(null));
        }
        assertTrue(App.bannerimage);
        // rankUnlock is sent as the string "3" and is expected as the int 3.
        assertEquals(3, App.rankUnlock);
        // A 404 answer must leave the settings from the last good download in place.
        fetch(null);
        assertEquals("adscontrolew", App.adscontrole);
    }

    @Test
    public void mainScreenOpensGuideAndBlog() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_howtouse).performClick();
        assertEquals(HowToUse.class.getName(), next(main));
        main.findViewById(R.id.btn_blog).performClick();
        assertEquals(Blogg.class.getName(), next(main));
    }

    @Test
    public void blogShowsTextsThenBannerAndNextOpensMainAfterTwoSeconds() {
        App.blogTitle = "Title";
        App.blogdescription1 = "First";
        App.blogdescription2 = "Second";
        Blogg blog = start(Blogg.class);
        assertEquals("Title", ((TextView) blog.findViewById(R.id.blog_tv_title)).getText().toString());
        assertEquals("First", ((TextView) blog.findViewById(R.id.blog_tv_description1)).getText().toString());
        assertEquals("Second", ((TextView) blog.findViewById(R.id.blog_tv_description2)).getText().toString());
        ViewGroup container = blog.findViewById(R.id.container);
        assertEquals(0, container.getChildCount());
        // The container starts empty and must hold the banner after at most 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, container.getChildCount());
        blog.findViewById(R.id.blog_nextbtn).performClick();
        // Idling 1999 ms and then 1 ms more pins the delay before MainActivity opens to exactly
        // 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(blog).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), next(blog));
    }

    @Test
    public void eachNetworkGivesItsOwnBannerAndInterstitial() {
        App.banneradmob1 = "admob-b";
        App.interadmob1 = "admob-i";
        App.bannerfacebook1 = "facebook-b";
        App.interfacebook1 = "facebook-i";
        App.bannerMax = "max-b";
        App.interMax = "max-i";
        App.bannerId = "unity-b";
        App.interstitelID = "unity-i";
        // The names match the banner text prefixes, and their mixed case exercises the
        // case-insensitive choice; id is the lowercase prefix of the unit ids set above.
        for (String network : new String[]{"AdMob", "Facebook", "MAX", "Unity"}) {
            App.adscontrole = network;
            String id = network.toLowerCase();
            MainActivity main = start(MainActivity.class);
            main.findViewById(R.id.btn_howtouse).performClick();
            assertEquals(id + "-i", dialogMessage());
            ViewGroup container = start(Blogg.class).findViewById(R.id.container);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(network + " banner " + id + "-b", ((TextView) container.getChildAt(0)).getText().toString());
            ShadowAlertDialog.reset();
            // Within 10 s a second interstitial is expected for AdMob and Facebook only; for MAX
            // and Unity no dialog may appear.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(id.equals("admob") || id.equals("facebook") ? id + "-i" : null, dialogMessage());
        }
    }

    @Test
    public void cpaBannerOpensItsLink() {
        App.adscontrole = "cpa";
        App.urlimageclick = "https://example.com/offer";
        Blogg blog = start(Blogg.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        ImageView banner = (ImageView) ((ViewGroup) blog.findViewById(R.id.container)).getChildAt(0);
        banner.performClick();
        Intent intent = shadowOf(blog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(App.urlimageclick, intent.getDataString());
    }

    @Test
    public void guideButtonsShowTheInterstitialAndOpenTheNextScreen() {
        // An empty adscontrole matches no network, so both guide buttons fall through to the Unity
        // interstitial.
        App.adscontrole = "";
        App.interstitelID = "unity-i";
        HowToUse one = start(HowToUse.class);
        one.findViewById(R.id.btnnext).performClick();
        assertEquals("unity-i", dialogMessage());
        assertEquals(HowToUse2.class.getName(), next(one));
        ShadowAlertDialog.reset();
        HowToUse2 two = start(HowToUse2.class);
        two.findViewById(R.id.btnmain).performClick();
        assertEquals("unity-i", dialogMessage());
        assertEquals(MainActivity.class.getName(), next(two));
    }

    @Test
    public void installOfferClosesOnlyOnceTheAppIsInstalled() {
        // Upper-case "CPA" must still select the offer dialog.
        App.adscontrole = "CPA";
        App.checkIsntaledApp = "com.example.offer";
        App.keywordSearch = "watch";
        App.searchOrInstal = "Search";
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_howtouse).performClick();
        // Idling commits the fragment transaction so that the dialog can be found by its tag; next
        // then drops the HowToUse launch, so later reads see only the dialog's intents.
        shadowOf(getMainLooper()).idle();
        next(main);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(1000, dialog.getDialog().getWindow().getAttributes().width);
        assertEquals(1200, dialog.getDialog().getWindow().getAttributes().height);
        View view = dialog.requireView();
        // Before the package is installed, "no" keeps the dialog open and only shows a toast.
        view.findViewById(R.id.btn_no).performClick();
        assertEquals("Please instal the App first", ShadowToast.getTextOfLatestToast());
        // With searchOrInstal "Search", "yes" opens a store search for keywordSearch; once it is
        // set to "install", "yes" opens the store page of checkIsntaledApp.
        view.findViewById(R.id.btn_yes).performClick();
        assertEquals("https://play.google.com/store/search?q=watch&c=apps", shadowOf(main).getNextStartedActivity().getDataString());
        App.searchOrInstal = "install";
        view.findViewById(R.id.btn_yes).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.offer",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(dialog.isAdded());
        install(App.checkIsntaledApp);
        // Once the package is installed, "yes" dismisses the dialog, and a newly shown dialog also
        // closes on "no".
        view.findViewById(R.id.btn_yes).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        main.findViewById(R.id.btn_howtouse).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment again = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        again.requireView().findViewById(R.id.btn_no).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(again.isAdded());
    }

    @Test
    public void isAppAvailableOnlyForAnInstalledPackage() {
        Context context = RuntimeEnvironment.getApplication();
        install("com.example.present");
        assertTrue(App.isAppAvailable(context, "com.example.present"));
        assertFalse(App.isAppAvailable(context, "com.example.absent"));
    }
}
