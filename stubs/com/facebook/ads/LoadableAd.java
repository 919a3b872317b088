// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): the load that its
// ads share, answered on the main looper as the SDK does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class LoadableAd<L extends AdListener> implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    L listener;
    boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /** Fills only while AdSettings.fill is on; otherwise answers no fill. */
    public void loadAd() {
        handler.post(() -> {
            loaded = AdSettings.fill;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
