/*
 * Fetches a remote JSON configuration once per process start and exposes its values as public
 * static fields that the app's screens read directly. onCreate builds a Volley queue and queues a
 * single uncached GET. When it succeeds, the "ControleAd" object fills the ad unit IDs for each
 * network, the name of the chosen network, the blog texts and image URLs, and the install-prompt
 * settings. Until that response arrives, or if it fails, the fields keep their initial values
 * (empty strings, false, 0). isAppAvailable is a static helper that checks whether a package is
 * installed.
 */
package org.lorlevex.bt.smartwatch;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

    /**
     * Created in onCreate and lives as long as the Application object, so the request queued in
     * FireRemot survives activity changes.
     */
    RequestQueue requestQueue;

    DatabaseReference adsDatabase;
    /**
     * Banner unit IDs per network; all start empty and are filled only when the config response
     * parses.
     */
    public static String
            bannerId="",bannerfacebook1 ="",bannerfacebook2 ="",bannerfacebook3 ="",bannerfacebook4 ="",bannerfacebook5 ="",
            banneradmob1 ="",banneradmob2 ="",banneradmob3 ="",banneradmob4 ="",banneradmob5 ="";

    public static String interstitelID="",interfacebook1 ="",interfacebook2 ="",interfacebook3 ="",interfacebook4 ="",interfacebook5 ="",
            interadmob1 ="",interadmob2 ="",interadmob3 ="",interadmob4 ="",interadmob5 ="";

    /**
     * FireRemot overwrites unityid from the config; bannerMax and interMax are never assigned
     * there and keep these initial values.
     */
    public static String bannerMax="YOUR_MAX_BANNER_ID",interMax="YOUR_MAX_INTER_ID",unityid="";
    /**
     * JsonLink is the config source; searchOrInstal, checkIsntaledApp, keywordSearch and
     * lienGifApp drive the prompt in DialogFragment.
     */
    public static String
            JsonLink="https://raw.githubusercontent.com/sample-dev/testjson/main/smartwatcht5.json",adscontrole ="",searchOrInstal="",
            checkIsntaledApp="", keywordSearch="", lienGifApp="";

    public static String  blogTitle="", blogdescription1="",blogdescription2="",
            blogIV1="",blogIV2="";

    public static String urlimageclick="", imglink="";
    public static int rankUnlock = 0;
    public static boolean bannerimage=false;

    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue= Volley.newRequestQueue(this);

        // The request is asynchronous, so onCreate returns and the first activity can start before
        // any field below has been set.
        FireRemot();
    }

    private void FireRemot() {
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, JsonLink, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If "ControleAd" is absent, getJSONObject throws at once and no field is
                    // changed.
                    JSONObject object = response.getJSONObject("ControleAd");
                    // Read by Blogg.bannersAds as a case-insensitive choice: "admob", "cpa",
                    // "facebook", "max", or anything else for Unity.
                    adscontrole = object.getString("adscontrole");
                    banneradmob1 = object.getString("banneradmob1");
                    banneradmob2 = object.getString("banneradmob2");
                    banneradmob3 = object.getString("banneradmob3");
                    banneradmob4 = object.getString("banneradmob4");
                    banneradmob5 = object.getString("banneradmob5");


                    interadmob1 = object.getString("interadmob1");
                    interadmob2 = object.getString("interadmob2");
                    interadmob3 = object.getString("interadmob3");
                    interadmob4 = object.getString("interadmob4");
                    interadmob5 = object.getString("interadmob5");


                    bannerfacebook1 = object.getString("bannerfacebook1");
                    bannerfacebook2 = object.getString("bannerfacebook2");
                    bannerfacebook3 = object.getString("bannerfacebook3");
                    bannerfacebook4 = object.getString("bannerfacebook4");
                    bannerfacebook5 = object.getString("bannerfacebook5");


                    interfacebook1 = object.getString("interfacebook1");
                    interfacebook2 = object.getString("interfacebook2");
                    interfacebook3 = object.getString("interfacebook3");
                    interfacebook4 = object.getString("interfacebook4");
                    interfacebook5 = object.getString("interfacebook5");

                    unityid = object.getString("unityid");
                    bannerId=object.getString("bannerId");
                    interstitelID=object.getString("interstitelID");
                    urlimageclick=object.getString("urlimageclick");
                    imglink=object.getString("imglink");
                    bannerimage=object.getBoolean("bannerimage");

                    searchOrInstal=object.getString("searchOrInstal");
                    keywordSearch=object.getString("keywordSearch");
                    checkIsntaledApp=object.getString("checkIsntaledApp");
                    // getInt fails the parse if the value cannot be read as a number, which also
                    // stops the assignments after it.
                    rankUnlock=object.getInt("rankUnlock");
                    lienGifApp= object.getString("lienGifApp");

                    blogTitle= object.getString("blogTitle");
                    blogdescription1= object.getString("blogdescription1");
                    blogdescription2= object.getString("blogdescription2");
                    blogIV1= object.getString("blogIV1");
                    blogIV2= object.getString("blogIV2");

                } catch (JSONException e) {
                    // A missing key aborts the remaining assignments, so fields set before it hold
                    // new values while later ones keep their old values.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Network errors are ignored and nothing retries, so every field keeps its default for
            // the rest of the process.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Disabling the cache makes each launch fetch the current config instead of reusing an
        // earlier stored response.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that exception becomes false; any successful lookup returns true.
     */
    public static boolean isAppAvailable(Context mContext, String pkgName) {
        try {
            mContext.getPackageManager().getApplicationInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
