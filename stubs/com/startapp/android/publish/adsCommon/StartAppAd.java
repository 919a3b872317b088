// Stand-in for the StartApp SDK (an ad service, not rebuilt): a full-screen ad, loaded and shown
// with answers on the main looper.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /** The stand-in shows no ads on its own. */
    public static void disableAutoInterstitial() {
    }

    /** The stand-in shows no splash of its own. */
    public static void disableSplash() {
    }

    /** Fills only while StartAppSDK.fill is on; otherwise answers no fill. */
    public void loadAd(AdEventListener listener) {
        handler.post(() -> {
            ready = StartAppSDK.fill;
            if (ready) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** A ready ad is used up: it reports displayed, then hidden; without one, not displayed. */
    public void showAd(AdDisplayListener listener) {
        final boolean shown = ready;
        ready = false;
        handler.post(() -> {
            if (shown) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
    }
}
