/*
 * Activity that shows a blog-style page built from App's remote config and then places ads around
 * it. onCreate fills the title, two descriptions and two images, builds one helper per ad network,
 * and registers a Unity banner listener. Three seconds later, bannersAds shows a banner from the
 * network named by App.adscontrole, and a Unity interstitial is requested through MainActivity.
 * The next button plays its animation and opens MainActivity two seconds later. The helpers are
 * held in static fields, which each new instance replaces.
 */
package org.lorlevex.bt.smartwatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import org.lorlevex.bt.smartwatch.Ads.AdsAdmob;
import org.lorlevex.bt.smartwatch.Ads.AdsFacebook;
import org.lorlevex.bt.smartwatch.Ads.CPads;
import org.lorlevex.bt.smartwatch.Ads.MaxAds;

public class Blogg extends AppCompatActivity {

    TextView title, tv1, tv2;
    ImageView iv1, iv2;
    LottieAnimationView nextbtnn;
    /**
     * Static, so each new Blogg replaces these, and a delayed runnable reads whichever instance's
     * helpers were stored last.
     */
    static RelativeLayout container;
    static MaxAdView adView;
    static CPads cPads;
    static AdsAdmob adsAdmob;
    static AdsFacebook adsFacebook;
    static MaxAds maxAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogg);

        title=findViewById(R.id.blog_tv_title);
        tv1=findViewById(R.id.blog_tv_description1);
        tv2=findViewById(R.id.blog_tv_description2);
        iv1=findViewById(R.id.blog_iv1);
        iv2=findViewById(R.id.blog_iv2);
        nextbtnn=findViewById(R.id.blog_nextbtn);

        // Read once at creation, so if the config request has not finished yet these show the
        // empty defaults.
        title.setText(App.blogTitle);
        tv1.setText(App.blogdescription1);
        tv2.setText(App.blogdescription2);

        // Glide loads the URLs asynchronously and binds the requests to this activity's lifecycle.
        Glide.with(this).load(App.blogIV1).into(iv1);
        Glide.with(this).load(App.blogIV2).into(iv2);

        cPads = new CPads(this);
        container =findViewById(R.id.container);
        adsAdmob = new AdsAdmob(this);
        adsFacebook = new AdsFacebook(this);
        maxAds = new MaxAds(this);
        // Created during onCreate so the interstitial can load before anything asks for it.
        maxAds.createInterstitialAd();
        MainActivity.unityInterinitializ(this);
        // The listener has to be in place before showBannerUnity runs in bannersAds, or a loaded
        // Unity banner would never be attached to the container.
        initializ();

        // Runs 3000 ms later on the main thread, so the network is chosen from whatever
        // adscontrole holds at that moment, not at onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     bannersAds(container, adsAdmob, cPads, adsFacebook, maxAds);
                                     MainActivity.showInterUnity(Blogg.this);
                                 }
                             }
                , 3000);


        nextbtnn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 2000 ms delay lets the animation play before navigating; Blogg is not
                // finished, so it stays on the back stack.
                nextbtnn.playAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                         @Override
                                         public void run() {
                                             startActivity(new Intent(Blogg.this,MainActivity.class));
                                         }
                                     }
                        ,2000);

            }
        });


    }





    /**
     * Comparisons ignore case, so "AdMob" selects the admob branch; an empty or unknown value
     * falls through to the Unity banner. Only the admob and facebook branches also post a
     * MainActivity runnable to run after 10000 ms.
     */
    public void bannersAds(RelativeLayout relativeLayout, AdsAdmob adsAdmob, CPads cPads, AdsFacebook adsFacebook, MaxAds maxAds) {

        if (App.adscontrole.equalsIgnoreCase("admob")) {
            adsAdmob.bannerShow1(relativeLayout);
            new Handler(Looper.getMainLooper()).postDelayed(MainActivity.myRunnableAdmob,10000);
        } else if (App.adscontrole.equalsIgnoreCase("cpa")) {
            cPads.bannerShow(relativeLayout);

        } else if (App.adscontrole.equalsIgnoreCase("facebook")) {
            adsFacebook.bannerShow1(relativeLayout);
            new Handler(Looper.getMainLooper()).postDelayed(MainActivity.myRunnableFacebook,10000);

        } else if (App.adscontrole.equalsIgnoreCase("max")) {
            maxAds.createBannerAd(relativeLayout);
        } else {
            MainActivity.showBannerUnity(this);
        }

    }



    public void initializ() {
        // The Unity banner listener is set globally, so the activity that most recently called
        // this receives the callbacks.
        UnityBanners.setBannerListener(new UnitybannerListener());
    }

    class UnitybannerListener implements IUnityBannerListener {


        @Override
        public void onUnityBannerLoaded(String s, View view) {
            ((ViewGroup) findViewById(R.id.container)).removeView(view);
            ((ViewGroup) findViewById(R.id.container)).addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {

        }

        @Override
        public void onUnityBannerShow(String s) {

        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        @Override
        public void onUnityBannerError(String s) {

        }
    }

}
