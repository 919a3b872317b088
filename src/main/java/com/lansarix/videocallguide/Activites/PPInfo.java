/*
 * Info page with two native ad slots that inflates the pinfo1 layout, not act_pinfo1. Its one
 * button opens Live_chat_Activity, and back leads to VideoCallActivity, both through
 * InterstitialAdsClass. An interstitial is requested on entry. Because Live_chat_Activity's back
 * press returns here, the two screens can alternate until the user presses back on this page.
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

public class PPInfo extends AppCompatActivity {


    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinfo1);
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

        // Despite its id, this view moves forward to Live_chat_Activity instead of going back.
        ImageView btn1 = findViewById(R.id.backbuttoninfo);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdsClass.ChangeActivity(PPInfo.this,Live_chat_Activity.class,"true");
            }
        });
    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, VideoCallActivity.class,"true");
    }
}
