/*
 * Info page reached from DetailActivity1, with two native ad slots and two buttons. btn1 opens
 * PInfo1 and btn3 opens PInfo3, both through InterstitialAdsClass, and an interstitial is
 * requested on entry. Back leads to DetailActivity1.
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

public class PInfo4 extends AppCompatActivity {


    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pinfo4);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);


        // The second slot uses its own container and image view ids.
        LinearLayout adcontainer1 = findViewById(R.id.native_ad_container1);
        ImageView imgfree1 = findViewById(R.id.imgfree1);
        NativeCommon.FacebookNativeAd(this,adcontainer1,imgfree1);


        ImageView btn1 = findViewById(R.id.btn1);
        ImageView btn3 = findViewById(R.id.btn3);
        // Goes to PInfo3, whose own back press leads to DetailActivity rather than back here.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdsClass.ChangeActivity(PInfo4.this,PInfo3.class,"true");
            }
        });
        // Goes to PInfo1, whose back press likewise leads to DetailActivity.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdsClass.ChangeActivity(PInfo4.this,PInfo1.class,"true");
            }
        });
    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, DetailActivity1.class,"true");
    }
}
