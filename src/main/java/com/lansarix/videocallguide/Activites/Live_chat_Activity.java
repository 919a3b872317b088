/*
 * Content screen with one native ad slot and an interstitial requested on entry. Back leads to
 * PPInfo through InterstitialAdsClass.
 */
package com.lansarix.videocallguide.Activites;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.Ad.NativeCommon;
import com.lansarix.videocallguide.R;

public class Live_chat_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);


    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, PPInfo.class,"true");
    }
}
