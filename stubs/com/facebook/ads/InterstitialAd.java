// Stand-in for Facebook Audience Network's interstitial (no ad network here): it loads at once and tells its
// listener; shown, a plain dialog with its placement id.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            // Calls onAdLoaded synchronously inside loadAd; the library calls it later, once an ad
            // has arrived.
            adListener.onAdLoaded(this);
        }
    }

    public void show() {
        new AlertDialog.Builder(context).setTitle("Facebook interstitial").setMessage(placementId).show();
    }
}
