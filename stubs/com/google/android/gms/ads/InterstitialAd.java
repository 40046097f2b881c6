// Stand-in for AdMob's interstitial (no ad network here): it loads at once and tells its listener; shown, a plain
// dialog with its ad unit id.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            // Calls onAdLoaded synchronously; in AdMob it comes later, after the ad loads.
            adListener.onAdLoaded();
        }
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle("AdMob interstitial").setMessage(adUnitId).show();
    }
}
