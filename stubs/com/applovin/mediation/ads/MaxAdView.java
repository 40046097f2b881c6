// Stand-in for AppLovin MAX's banner view (no ad network here): once loaded, a bar that shows its ad unit id.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // This only sets text; MAX fetches an ad over the network.
        setText("MAX banner " + adUnitId);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF6A1B9A);
    }
}
