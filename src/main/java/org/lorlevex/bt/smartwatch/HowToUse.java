/*
 * First instruction screen: it sets up one ad helper per network and a Unity interstitial, and its
 * button passes them to MainActivity.InterAds and then starts HowToUse2 in the same click, without
 * waiting for an ad to close.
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

public class HowToUse extends AppCompatActivity {

    Button btn;
    CPads cPads;
    RelativeLayout container;
    AdsAdmob adsAdmob;
    AdsFacebook adsFacebook;
    static MaxAdView adView;
    /**
     * Static, so each new HowToUse replaces the helper and any other code that reads it gets the
     * latest instance.
     */
    static MaxAds maxAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);


        MainActivity.unityInterinitializ(this);
        cPads = new CPads(this);
        container =findViewById(R.id.container);
        adsAdmob = new AdsAdmob(this);
        adsFacebook = new AdsFacebook(this);
        maxAds = new MaxAds(this);
        // Created in onCreate so the interstitial can load before the button is tapped.
        maxAds.createInterstitialAd();
        btn=findViewById(R.id.btnnext);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InterAds and startActivity run back to back, so any interstitial is shown on top
                // of the incoming HowToUse2 rather than before it opens.
                MainActivity.InterAds(container, adsAdmob, cPads, adsFacebook, maxAds,HowToUse.this);
                        startActivity(new Intent(HowToUse.this,HowToUse2.class));

            }
        });
    }

}
