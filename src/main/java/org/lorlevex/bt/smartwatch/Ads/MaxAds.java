/*
 * Keeps one MAX interstitial and one MAX banner as fields of this object. createInterstitialAd
 * must run before showInterstitialAd, because interstitialAd is null until then. Each
 * createBannerAd call replaces the stored banner with a new view added to the given layout.
 */
package org.lorlevex.bt.smartwatch.Ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.lorlevex.bt.smartwatch.App;

/**
 * AppLovin MAX banner and interstitial for the units that App holds.
 */
public class MaxAds {

    Activity activity;
    MaxInterstitialAd interstitialAd;
    MaxAdView adView;

    public MaxAds(Activity activity) {
        this.activity = activity;
    }

    public void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(App.interMax, activity);
        interstitialAd.loadAd();
    }

    public void createBannerAd(RelativeLayout relativeLayout) {
        adView = new MaxAdView(App.bannerMax, activity);
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    public void showInterstitialAd() {
        // An ad that is not ready is skipped silently, and nothing here loads another ad after one
        // is shown.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }
}
