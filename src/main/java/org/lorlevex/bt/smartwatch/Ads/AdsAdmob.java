/*
 * Shows AdMob ads on the activity given at construction, reading the unit ids from App's static
 * fields at each call. bannerShow1 creates a banner view, adds it to the caller's layout and then
 * loads it. interShow1 creates a new interstitial on every call and shows it only from the loaded
 * callback, so a load that never succeeds shows nothing and no ad is kept for reuse.
 */
package org.lorlevex.bt.smartwatch.Ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.lorlevex.bt.smartwatch.App;

/**
 * AdMob banner and interstitial for the units that App holds.
 */
public class AdsAdmob {

    Activity activity;

    public AdsAdmob(Activity activity) {
        this.activity = activity;
    }

    public void bannerShow1(RelativeLayout relativeLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(App.banneradmob1);
        relativeLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void interShow1() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(App.interadmob1);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
