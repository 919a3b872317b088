// Stand-in for the StartApp SDK (an ad service, not rebuilt): its set-up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    /**
     * Off, like a device with no ad inventory, so every load answers no fill. Only a test sets it,
     * to make StartApp loads succeed.
     */
    public static boolean fill;

    private StartAppSDK() {
    }

    /** Nothing to set up for the stand-in ad network. */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
