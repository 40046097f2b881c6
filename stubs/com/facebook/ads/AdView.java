// Stand-in for Facebook Audience Network's banner view (no ad network here): once loaded, a bar of its size that
// shows its placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        // This only sets text; the library requests an ad.
        setText("Facebook banner " + placementId);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF1565C0);
    }
}
