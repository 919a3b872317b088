// Stand-in for the Facebook SDK (a sign-in and ad service, not rebuilt): the one call the app makes.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** Nothing to set up for the stand-in ad network. */
    public static void sdkInitialize(Context context) {
    }
}
