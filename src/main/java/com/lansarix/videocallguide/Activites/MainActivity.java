/*
 * Shows the home layout, starts the first interstitial preload, and hands both the start tap and
 * back press to InterstitialAdsClass, passing the target class and "true".
 */
package com.lansarix.videocallguide.Activites;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.lansarix.videocallguide.R;

/**
 * Home screen opened by the splash; its start control leads to the VideoCallActivity menu and
 * back leads to the exit confirmation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Clearing the flag lets the status bar show on this screen; clearing a flag that was
        // never set changes nothing.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Arms the first preload, before any move can ask for an ad.
        InterstitialAdsClass.loadInterstitialAdLoaded(getApplicationContext(), null);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through InterstitialAdsClass rather than startActivity; NavigationTest
                // expects a loading dialog first, and then this screen finishes once
                // VideoCallActivity starts.
                InterstitialAdsClass.ChangeActivity(MainActivity.this, VideoCallActivity.class, "true");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just finishes this screen; ExitActivity opens through
        // the same ad path instead.
        InterstitialAdsClass.BackPressWithAlternate(this, ExitActivity.class, "true");
    }
}
