/*
 * Menu screen that shows two native ad slots and three image buttons leading to PInfo1, PInfo2 and
 * PInfo3. It requests an interstitial on entry, and each button or back press goes through
 * InterstitialAdsClass rather than starting activities directly. Back leads to VideoCallActivity.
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

public class DetailActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView btn1,btn2,btn3;
    Activity activity;
    ConnectionDetector cd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Clearing the fullscreen flag keeps the status bar visible on this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Requested on entry, before any button can be tapped.
        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(),null);

        cd = new ConnectionDetector(this);
        activity = this;

        LinearLayout adcontainer = findViewById(R.id.native_ad_container);
        ImageView imgfree = findViewById(R.id.imgfree);
        // Each slot gets its own container and image view, so the same helper is called once per
        // slot.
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

        // Dispatches on the tapped view's id; an id not listed here does nothing.
        switch (view.getId()) {

                case R.id.btn1:
                    InterstitialAdsClass.ChangeActivity(this, PInfo1.class,"true");
                break;

                case R.id.btn2:
                    InterstitialAdsClass.ChangeActivity(this, PInfo2.class,"true");
                break;

            case R.id.btn3:
                InterstitialAdsClass.ChangeActivity(this, PInfo3.class,"true");
                break;
        }
    }
    @Override
    public void onBackPressed() {

        InterstitialAdsClass.BackPressWithAlternate(this, VideoCallActivity.class,"true");
    }
}
