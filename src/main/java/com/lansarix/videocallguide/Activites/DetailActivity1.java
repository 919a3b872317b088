/*
 * Second menu screen, built like DetailActivity but from its own layout, with two native ad slots
 * and three buttons. The first button opens PInfo1, and the other two open PInfo4 and PInfo5
 * instead of PInfo2 and PInfo3. An interstitial is requested on entry, all navigation goes through
 * InterstitialAdsClass, and back leads to VideoCallActivity.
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

public class DetailActivity1 extends AppCompatActivity implements View.OnClickListener {

    ImageView btn1,btn2,btn3;
    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details1);
        // Clearing the fullscreen flag keeps the status bar visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);


        LinearLayout adcontainer1 = findViewById(R.id.native_ad_container1);
        ImageView imgfree1 = findViewById(R.id.imgfree1);
        NativeCommon.FacebookNativeAd(this,adcontainer1,imgfree1);

        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Same button ids as DetailActivity, but btn2 and btn3 lead to PInfo4 and PInfo5 here.
        switch (view.getId()) {

            case R.id.btn1:
                InterstitialAdsClass.ChangeActivity(this, PInfo1.class,"true");
                break;

            case R.id.btn2:
                InterstitialAdsClass.ChangeActivity(this, PInfo4.class,"true");
                break;

            case R.id.btn3:
                InterstitialAdsClass.ChangeActivity(this, PInfo5.class,"true");
                break;
        }
    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, VideoCallActivity.class,"true");
    }
}
