// Stand-in for AdMob's banner view (no ad network here): once loaded, a bar of its size that shows its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and only sets text; AdMob loads an ad over the network.
        setText("AdMob banner " + adUnitId);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF2E7D32);
    }
}
