// Stand-in for Facebook Audience Network's interstitial listener (no ad network here).
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * Has only onAdLoaded; the library's listener also has onError and display callbacks.
     */
    void onAdLoaded(Ad ad);
}
