/*
 * Shows the app's own offers in place of a network's. bannerShow puts an ImageView into the
 * caller's layout and has Glide fill it from App.imglink in the background. interShow opens the
 * offer dialog through the activity's support fragment manager, which is why the constructor takes
 * an AppCompatActivity.
 */
package org.lorlevex.bt.smartwatch.Ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.lorlevex.bt.smartwatch.App;
import org.lorlevex.bt.smartwatch.DialogFragment;

/**
 * The app's own "cpa" ads: an image banner that opens App.urlimageclick, and the install-offer
 * dialog as interstitial.
 */
public class CPads {

    AppCompatActivity activity;

    public CPads(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void bannerShow(RelativeLayout relativeLayout) {
        ImageView imageView = new ImageView(activity);
        Glide.with(activity).load(App.imglink).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the image is tapped, so a later change to
                // App.urlimageclick also affects banners already shown; any app that handles the
                // URL may open it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(App.urlimageclick)));
            }
        });
        relativeLayout.addView(imageView);
    }

    public void interShow() {
        DialogFragment.newInstance().show(activity.getSupportFragmentManager(), "dialog");
    }
}
