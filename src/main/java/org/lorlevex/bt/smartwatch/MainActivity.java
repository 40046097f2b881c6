/*
 * Builds the launcher screen. It creates one helper per ad network around itself, loads the MAX
 * interstitial and initializes Unity, then wires the guide button to request an interstitial
 * before opening HowToUse, and the blog button to open Blogg directly. InterAds picks a single
 * network from App.adscontrole on each call.
 */
package org.lorlevex.bt.smartwatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import org.lorlevex.bt.smartwatch.Ads.AdsAdmob;
import org.lorlevex.bt.smartwatch.Ads.AdsFacebook;
import org.lorlevex.bt.smartwatch.Ads.CPads;
import org.lorlevex.bt.smartwatch.Ads.MaxAds;

/**
 * Launcher screen; starts the ads and opens the guide or the blog. Its static methods are the
 * interstitial and Unity logic that the other screens share.
 */
public class MainActivity extends AppCompatActivity {

    RelativeLayout container;
    CPads cPads;
    /**
     * Static so that the static runnables below can reach them; each onCreate replaces them with
     * helpers bound to the newest MainActivity.
     */
    static AdsAdmob adsAdmob;
    static AdsFacebook adsFacebook;
    MaxAds maxAds;

    /**
     * Reads adsAdmob when it runs, not when it is created, so some MainActivity must have run
     * onCreate first.
     */
    static Runnable myRunnableAdmob = new Runnable() {
        @Override
        public void run() {
            adsAdmob.interShow1();
        }
    };

    static Runnable myRunnableFacebook = new Runnable() {
        @Override
        public void run() {
            adsFacebook.interShow1();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        container = findViewById(R.id.container);
        cPads = new CPads(this);
        adsAdmob = new AdsAdmob(this);
        adsFacebook = new AdsFacebook(this);
        maxAds = new MaxAds(this);
        // Loaded here so that the "max" branch of InterAds, which only shows an ad that is ready,
        // has one by the first button press.
        maxAds.createInterstitialAd();
        unityInterinitializ(this);

        findViewById(R.id.btn_howtouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InterAds does not wait for the ad, so HowToUse is started in the same click
                // whichever network is chosen.
                InterAds(container, adsAdmob, cPads, adsFacebook, maxAds, MainActivity.this);
                startActivity(new Intent(MainActivity.this, HowToUse.class));
            }
        });
        findViewById(R.id.btn_blog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Blogg.class));
            }
        });
    }

    public static void unityInterinitializ(Activity activity) {
        UnityAds.initialize(activity, App.unityid);
    }

    public static void showInterUnity(Activity activity) {
        if (UnityAds.isReady(App.interstitelID)) {
            UnityAds.show(activity, App.interstitelID);
        }
    }

    public static void showBannerUnity(Activity activity) {
        // The loaded banner goes to whatever listener was registered with
        // UnityBanners.setBannerListener; this method does not place it.
        UnityBanners.loadBanner(activity, App.bannerId);
    }

    /**
     * Chooses the interstitial network by case-insensitive match on App.adscontrole; any other
     * value falls through to the Unity interstitial.
     */
    public static void InterAds(RelativeLayout relativeLayout, AdsAdmob adsAdmob, CPads cPads, AdsFacebook adsFacebook, MaxAds maxAds, Activity activity) {

        // App.adscontrole must be non-null. For example, "MAX" matches "max" and goes to MAX,
        // while "" or "unity" match nothing and reach showInterUnity.
        if (App.adscontrole.equalsIgnoreCase("admob")) {
            adsAdmob.interShow1();
        } else if (App.adscontrole.equalsIgnoreCase("cpa")) {
            cPads.interShow();
        } else if (App.adscontrole.equalsIgnoreCase("facebook")) {
            adsFacebook.interShow1();
        } else if (App.adscontrole.equalsIgnoreCase("max")) {
            maxAds.showInterstitialAd();
        } else {
            showInterUnity(activity);
        }
    }
}
