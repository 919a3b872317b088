/*
 * Exit confirmation screen with one native ad slot. The yes view closes the app's activities, and
 * the no view returns to MainActivity through InterstitialAdsClass. Back is disabled, so one of
 * the two must be tapped.
 */
package com.lansarix.videocallguide.Activites;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.Ad.NativeCommon;
import com.lansarix.videocallguide.R;

public class ExitActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        NativeCommon.FacebookNativeAd(this,adcontainer,imgfree);

        findViewById(R.id.txt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task that shares its affinity.
                finishAffinity();
            }
        });

        findViewById(R.id.txt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdsClass.ChangeActivity(ExitActivity.this, MainActivity.class,"true");
            }
        });


    }
    @Override
    public void onBackPressed() {

    }
}
