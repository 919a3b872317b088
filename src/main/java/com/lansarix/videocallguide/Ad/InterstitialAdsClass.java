/*
 * Static ad coordinator that preloads interstitials and shows them between screen changes.
 * loadInterstitialAdLoaded arms two independent loads. The main chain tries two Facebook
 * placements, then AdMob, then StartApp, while a dedicated StartApp ad serves back presses. Each
 * load's request flag stays true until the load succeeds or its last step gives up, and while it
 * is set the navigation helpers skip the ad and navigate at once. When a shown ad closes, its
 * callback re-arms the preload and then runs the stored listener, which performs the navigation;
 * all of this state is static and shared by every caller.
 */
package com.lansarix.videocallguide.Ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class InterstitialAdsClass {
    private static InterstitialAd AMInterstitial;
    private static StartAppAd startAppAd, startAppAdBackPressed;
    private static com.facebook.ads.InterstitialAd ANInterstitialAd;
    /**
     * LoadedFlag and BackPressedLoadedFlag mark a preload that is armed and not yet used by a
     * show. BackPressedRequestFlag, like RequestFlag, marks a load that is still running.
     */
    private static boolean LoadedFlag, BackPressedLoadedFlag, BackPressedRequestFlag;
    /**
     * ChangeActivity reads this flag to decide whether to try an ad. It is cleared by the first
     * chain step that loads, or by the StartApp step whether it loads or fails.
     */
    public static boolean RequestFlag;
    /**
     * Holds only the latest listener; each show call overwrites it, so a close callback notifies
     * the caller of the most recent show.
     */
    private static onInterstitialAdsClose adsListener;
    /**
     * When this is "Fail", every close callback skips both the reload and the listener. Any other
     * value, such as "true" or "false", lets them run.
     */
    private static String FinishTag = "";
    /**
     * The latest context passed to an entry point; the load steps build their ads with it, so it
     * must be set before a load starts.
     */
    private static Context mContext;
    public static ProgressDialog progressdialog;

    /**
     * Initializes StartApp with the given app ID and turns off its splash ad.
     */
    public static void StartAppSDKInit(Context mContext, String StartAppID) {
        StartAppSDK.init(mContext, StartAppID, true);
        StartAppAd.disableSplash();
    }

    /**
     * Each load starts only when its flag is false, so repeated calls while ads are armed do
     * nothing. Example: after a main ad is shown, LoadedFlag is false but BackPressedLoadedFlag
     * may still be true, so the close callback's call here reloads only the main chain.
     */
    public static void loadInterstitialAdLoaded(Context context, String FinishTag) {
        mContext = context;
        if (!LoadedFlag) {
            InterstitialAdsClass.FinishTag = FinishTag;
            LoadedFlag = true;
            RequestFlag = true;
            loadFBInterstitialAd();
        }
        if (!BackPressedLoadedFlag) {
            InterstitialAdsClass.FinishTag = FinishTag;
            BackPressedLoadedFlag = true;
            BackPressedRequestFlag = true;
            StartAppLoadBackPressedAds();
        }
    }

    private static void loadFBInterstitialAd() {
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FB_PLACEMENT_ID");
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The reload runs before the listener, so a new request is already in flight while
                // the next screen starts.
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // *** switch to facebook
                loadFBInterstitialAd2();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                // Clearing RequestFlag lets ChangeActivity show this ad; LoadedFlag stays true
                // until a show uses it.
                RequestFlag = false;

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        ANInterstitialAd.loadAd();
    }

    private static void loadFBInterstitialAd2() {
        // Second step: reuses the ANInterstitialAd field, so from here on ShowInterstitialAd
        // checks only this placement for the Facebook slot.
        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "YOUR_FB_PLACEMENT_ID_2");
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                // *** switch to google
                loadAdMobInterstitialAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
                RequestFlag = false;

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        ANInterstitialAd.loadAd();
    }

    /**
     * Third step: a successful load clears RequestFlag, and a load failure moves on to StartApp.
     */
    private static void loadAdMobInterstitialAd() {
        try {
            AMInterstitial = new InterstitialAd(mContext);
            AMInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!FinishTag.equals("Fail")) {
                        loadInterstitialAdLoaded(mContext, FinishTag);
                        adsListener.onClick();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("AM", "Add Error");
                    // *** switch to startapp
                    StartAppLoadAds();

                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    RequestFlag = false;

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Last step: RequestFlag is cleared on failure as well as success, so ChangeActivity stops
     * skipping ads. If nothing loaded, ShowInterstitialAd finds no ready ad and calls the listener
     * directly.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                RequestFlag = false;
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
                RequestFlag = false;
            }
        });

    }

    /**
     * adHidden and adNotDisplayed end the same way, so navigation continues whether or not the
     * StartApp ad was actually seen.
     */
    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adHidden");

                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");

                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }
            }
        });
    }

    /**
     * Shows the first ready ad in chain order if a preload is armed; with none armed the listener
     * runs at once. Every armed branch clears LoadedFlag so the next loadInterstitialAdLoaded
     * starts a fresh cycle. The listener is stored before showing so the close callback can reach
     * it.
     */
    public static void ShowInterstitialAd(Context context, String Finishtag, onInterstitialAdsClose onAdsCloseListner) {
        mContext = context;
        if (LoadedFlag) {
            try {
                adsListener = onAdsCloseListner;
                // Checks the ads in chain order and shows the first one that is ready, recording
                // the caller's tag for the close callback.
                if (ANInterstitialAd.isAdLoaded()) {
                    FinishTag = Finishtag;
                    ANInterstitialAd.show();
                    LoadedFlag = false;

                } else if (AMInterstitial.isLoaded()) {
                    FinishTag = Finishtag;
                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd.isReady()) {
                    FinishTag = Finishtag;
                    LoadedFlag = false;
                    StartAppShowAds();

                } else {
                    // Armed but nothing ready, as when every step failed; the flag is still used
                    // up and the listener navigates without an ad.
                    LoadedFlag = false;
                    FinishTag = Finishtag;
                    adsListener.onClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onAdsCloseListner.onClick();
        }

    }

    /**
     * Back-press counterpart, using only the dedicated StartApp ad. If that ad is not ready,
     * BackPressedLoadedFlag stays set and the ad remains armed for a later back press. With none
     * armed the listener runs at once.
     */
    private static void ShowStartAppWithAlternate(Context context,String Finishtag, onInterstitialAdsClose onAdsCloseListner) {
        mContext = context;
        if (BackPressedLoadedFlag) {
            try {
                adsListener = onAdsCloseListner;
                if (startAppAdBackPressed.isReady()) {
                    FinishTag = Finishtag;
                    BackPressedLoadedFlag = false;
                    StartAppBackPressedShowAds();

                } else {
                    FinishTag = Finishtag;
                    adsListener.onClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            onAdsCloseListner.onClick();
        }

    }

    public static void ChangeActivity(final Activity SourceActivity, final Class DestinationClass, final
    String FinisTag) {
        // A non-cancelable dialog covers a fixed 2000 ms wait before the decision, whether or not
        // an ad is already ready.
        progressdialog = new ProgressDialog(SourceActivity);
        progressdialog.setCancelable(false);
        progressdialog.setTitle("Loading Ads");
        progressdialog.setMessage("Please Wait");
        progressdialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                // While the main load is still running, the ad is skipped and navigation is
                // immediate; otherwise ShowInterstitialAd decides and navigation happens in its
                // listener. Example: btn1 in VideoCallActivity with a loaded Facebook ad shows
                // that ad. On dismiss the preload is re-armed, DetailActivity starts, and
                // VideoCallActivity finishes.
                if (!InterstitialAdsClass.RequestFlag) {

                    ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(SourceActivity, DestinationClass);
                            SourceActivity.startActivity(intent);
                            // Only the exact string "true" finishes the source activity.
                            if (FinisTag.equals("true")) {
                                SourceActivity.finish();
                            }

                        }
                    });
                } else {
                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);
                    if (FinisTag.equals("true")) {
                        SourceActivity.finish();
                    }
                }
            }
        }, 2000);


    }

    public static void BackPressWithAlternate(final Activity SourceActivity, final Class PreviousActivityClass, final String
            FinisTag) {
        // The back-press ad is shown with tag "false", which is not "Fail", so its close callbacks
        // reload and navigate. FinisTag only decides whether the source activity finishes.
        if (!BackPressedRequestFlag) {

            ShowStartAppWithAlternate(SourceActivity,"false", new onInterstitialAdsClose() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(SourceActivity, PreviousActivityClass);
                    SourceActivity.startActivity(intent);
                    if ("true".equals(FinisTag)) {
                        SourceActivity.finish();
                    }

                }
            });
        } else {

            Intent intent = new Intent(SourceActivity, PreviousActivityClass);
            SourceActivity.startActivity(intent);
            if (FinisTag.equals("true")) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * As in the main chain's last step, a failure also clears BackPressedRequestFlag. Back presses
     * then stop skipping the ad, and ShowStartAppWithAlternate calls the listener directly while
     * the ad is not ready.
     */
    private static void StartAppLoadBackPressedAds() {
        startAppAdBackPressed = new StartAppAd(mContext);
        startAppAdBackPressed.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                BackPressedRequestFlag = false;
                Log.e("BStart", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "onFailedToReceiveAd");
                BackPressedRequestFlag = false;
            }
        });

    }

    /**
     * Close handling matches StartAppShowAds. Showing sets BackPressedLoadedFlag to false, so the
     * reload call in these callbacks re-arms the back-press ad.
     */
    private static void StartAppBackPressedShowAds() {

        startAppAdBackPressed.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adHidden");

                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }

            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("BStart", "adNotDisplayed");
                if (!FinishTag.equals("Fail")) {
                    loadInterstitialAdLoaded(mContext, FinishTag);
                    adsListener.onClick();
                }
            }
        });
    }


}
