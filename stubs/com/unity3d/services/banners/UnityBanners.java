// Stand-in for Unity Ads' banners (no ad network here): a loaded banner is a bar that shows its placement id,
// handed to the registered listener.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        TextView view = new TextView(activity);
        view.setText("Unity banner " + placementId);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xFF263238);
        // Delivers the view synchronously; Unity Ads delivers it only after loading.
        listener.onUnityBannerLoaded(placementId, view);
    }
}
