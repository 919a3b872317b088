/*
 * Splash screen that shows a progress bar, starts the Facebook and StartApp ad SDKs, and then
 * opens MainActivity. onCreate always schedules callHome, which opens MainActivity 3000 ms later
 * and finishes the splash. A separate interstitial path tries AdMob first and falls back to a
 * Facebook interstitial when AdMob fails to load. Every close or error on that path returns to
 * callHome. The cd and activity fields are set in onCreate and must exist before either ad path
 * runs.
 */
package com.lansarix.videocallguide.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lansarix.videocallguide.CommonUtilities.ConnectionDetector;
import com.lansarix.videocallguide.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public class SplashActivity extends AppCompatActivity {


    /**
     * Static, so every SplashActivity instance shares one AdMob interstitial; displayAdMobInAd
     * replaces it on each call and displayInterstitial reads it.
     */
    private static InterstitialAd interstitial;

    ConnectionDetector cd;
    AppCompatActivity activity;
    com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AdSettings.addTestDevice("");

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // StartApp's automatic interstitial and splash ads are turned off, so only ads requested
        // explicitly by this code are shown.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        WP7ProgressBar wp7ProgressBar = findViewById(R.id.progressBar);
        wp7ProgressBar.showProgressBar();
        cd = new ConnectionDetector(this);
        // Must be set before displayAdMobInAd or loadInterstitialAd runs, because both pass it to
        // the ad constructors.
        activity = this;
        callHome();
    }


    /**
     * After a 500 ms delay, starts the AdMob path when a connection is reported. Offline, it goes
     * to callHome, which adds its own 3000 ms, so the total wait is 3500 ms.
     */
    private void waitThenShowAd() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cd.isConnectingToInternet()) {
                    displayAdMobInAd();
                } else {
                    callHome();
                }

            }
        }, 500);
    }

    /**
     * Posts to a Handler on the calling thread's looper, so MainActivity opens 3000 ms after each
     * call. finish() takes the splash off the back stack so Back does not return to it.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity


                startActivity(new Intent(SplashActivity.this, MainActivity.class));

                // close this activity
                finish();
            }
        }, 3000);
    }


    /**
     * Facebook fallback: the ad is shown as soon as it loads. Dismissal and load errors both go to
     * callHome, so a failed load still leads to MainActivity.
     */
    private void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, "YOUR_FB_PLACEMENT_ID");


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                callHome();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                callHome();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        });

        interstitialAd.loadAd();
    }


    /**
     * AdMob path: onAdLoaded shows the ad, onAdClosed continues to MainActivity, and a load
     * failure hands over to the Facebook fallback in loadInterstitialAd.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("") //  Mobile add Device ID
                .build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                loadInterstitialAd();
                Log.e("AM", "Add Error");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("AM", "Add Loaded");
                displayInterstitial();

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        interstitial.loadAd(adRequest);
    }

    /**
     * show() is guarded by isLoaded(), so a call made before the ad finishes loading does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
