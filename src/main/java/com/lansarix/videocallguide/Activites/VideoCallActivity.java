/*
 * Menu screen with four image buttons and two Facebook native ad slots. Each button opens a guide
 * screen through the shared interstitial helper. onCreate arms the helper's preloads so an ad can
 * be ready by the time a button or Back is pressed.
 */
package com.lansarix.videocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.Ad.NativeCommon;
import com.lansarix.videocallguide.CommonUtilities.ConnectionDetector;
import com.lansarix.videocallguide.R;

public class VideoCallActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView btn1, btn2, btn3, btn4;
    ConnectionDetector cd;
    Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_advice);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The application context and a null tag only arm the preloads; ShowInterstitialAd sets
        // the real tag before any ad is shown.
        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(), null);
        cd = new ConnectionDetector(this);
        activity = this;

        NativeCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree)
        );
        NativeCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container1), findViewById(R.id.imgfree1)
        );
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every button goes through ChangeActivity with "true", so after the ad step the target
        // screen opens and this screen finishes.
        switch (v.getId()) {
            case R.id.btn1:
                InterstitialAdsClass.ChangeActivity(this, DetailActivity.class, "true");

                break;
            case R.id.btn2:
                InterstitialAdsClass.ChangeActivity(this, PPInfo.class, "true");

                break;
            case R.id.btn3:
                InterstitialAdsClass.ChangeActivity(this, PInfo1.class, "true");

                break;

            case R.id.btn4:
                InterstitialAdsClass.ChangeActivity(this, DetailActivity1.class, "true");

                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back uses the separate back-press ad, then opens MainActivity explicitly and finishes
        // this screen because of the "true" tag.
        InterstitialAdsClass.BackPressWithAlternate(this, MainActivity.class, "true");
    }
}
