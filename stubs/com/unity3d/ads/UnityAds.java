// Stand-in for Unity Ads (no ad network here): placements are ready once initialized; shown, a plain dialog
// with the placement id.
package com.unity3d.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UnityAds {
    private static String gameId;

    public static void initialize(Context context, String unityGameId) {
        gameId = unityGameId;
    }

    public static boolean isReady(String placementId) {
        // Ignores placementId; Unity Ads checks each placement separately.
        return gameId != null;
    }

    public static void show(Activity activity, String placementId) {
        new AlertDialog.Builder(activity).setTitle("Unity interstitial").setMessage(placementId).show();
    }
}
