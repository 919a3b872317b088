/*
 * Info page with one native ad slot and one button that opens PInfo2 through InterstitialAdsClass.
 * An interstitial is requested on entry. Back always leads to DetailActivity, even when PInfo4 or
 * PInfo5 opened this page.
 */
package com.lansarix.videocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.Ad.NativeCommon;
import com.lansarix.videocallguide.CommonUtilities.ConnectionDetector;
import com.lansarix.videocallguide.R;

public class PInfo1 extends AppCompatActivity {


    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pinfo1);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;


        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);


        ImageView btn2 = findViewById(R.id.btn2);
        // Only btn2 is wired on this page, and it moves forward to PInfo2.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdsClass.ChangeActivity(PInfo1.this,PInfo2.class,"true");
            }
        });
    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, DetailActivity.class,"true");
    }
}
