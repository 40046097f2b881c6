/*
 * Shows Facebook Audience Network ads on the activity given at construction, reading placement ids
 * from App at each call. bannerShow1 adds the banner to the caller's layout before loading it.
 * interShow1 builds a new interstitial every time and calls show only from onAdLoaded, so nothing
 * appears unless loading succeeds.
 */
package org.lorlevex.bt.smartwatch.Ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.lorlevex.bt.smartwatch.App;

/**
 * Facebook Audience Network banner and interstitial for the placements that App holds.
 */
public class AdsFacebook {

    Activity activity;

    public AdsFacebook(Activity activity) {
        this.activity = activity;
    }

    public void bannerShow1(RelativeLayout relativeLayout) {
        AdView adView = new AdView(activity, App.bannerfacebook1, AdSize.BANNER_HEIGHT_50);
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    public void interShow1() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, App.interfacebook1);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
