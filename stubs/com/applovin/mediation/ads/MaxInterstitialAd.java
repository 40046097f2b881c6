// Stand-in for AppLovin MAX's interstitial (no ad network here): it loads at once; shown, a plain dialog with its ad unit id.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void loadAd() {
        // Ready at once here; in MAX, isReady becomes true only after an ad has loaded.
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        new AlertDialog.Builder(activity).setTitle("MAX interstitial").setMessage(adUnitId).show();
    }
}
