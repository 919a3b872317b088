// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a full-screen ad. Loads answer on
// the main looper, so a listener set right after loadAd still hears the answer.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored in this stub, unlike the Google Mobile Ads SDK, which throws from loadAd
     * when no ad unit id has been set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Fills only while AdRequest.fill is on; otherwise answers no fill. */
    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            loaded = AdRequest.fill;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is used up: it reports opened, then closed. */
    public void show() {
        if (loaded) {
            loaded = false;
            handler.post(() -> {
                listener.onAdOpened();
                listener.onAdClosed();
            });
        }
    }
}
