/*
 * Info page with one native ad slot and no buttons, so back is the only way out. It leads to
 * DetailActivity through InterstitialAdsClass, and an interstitial is requested on entry.
 */
package com.lansarix.videocallguide.Activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.Ad.NativeCommon;
import com.lansarix.videocallguide.CommonUtilities.ConnectionDetector;
import com.lansarix.videocallguide.R;

public class PInfo3 extends AppCompatActivity {


    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pinfo3);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);

    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, DetailActivity.class,"true");
    }
}
