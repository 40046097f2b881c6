/*
 * Second instruction screen, set up the same way as HowToUse. Its button calls
 * MainActivity.InterAds with this screen's helpers and then immediately opens MainActivity. The ad
 * call and the navigation happen in the same click, so the next screen does not wait for an ad.
 */
package org.lorlevex.bt.smartwatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

import org.lorlevex.bt.smartwatch.Ads.AdsAdmob;
import org.lorlevex.bt.smartwatch.Ads.AdsFacebook;
import org.lorlevex.bt.smartwatch.Ads.CPads;
import org.lorlevex.bt.smartwatch.Ads.MaxAds;

public class HowToUse2 extends AppCompatActivity {

    CPads cPads;
    RelativeLayout container;
    AdsAdmob adsAdmob;
    AdsFacebook adsFacebook;
    static MaxAdView adView;
    /**
     * Static and replaced by each new HowToUse2, separate from the field with the same name in
     * HowToUse.
     */
    static MaxAds maxAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use2);

        Button btngo = findViewById(R.id.btnmain);
        container =findViewById(R.id.container);
        cPads = new CPads(this);
        adsAdmob = new AdsAdmob(this);
        adsFacebook = new AdsFacebook(this);
        maxAds = new MaxAds(this);
        // The interstitial is requested at creation so it has time to load before the user taps
        // the button.
        maxAds.createInterstitialAd();
        MainActivity.unityInterinitializ(this);


        btngo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is not finished after navigating, so the back button from
                // MainActivity returns here.
                MainActivity.InterAds(container, adsAdmob, cPads, adsFacebook, maxAds,HowToUse2.this);

                startActivity(new Intent(HowToUse2.this,MainActivity.class));
            }
        });


    }

}
