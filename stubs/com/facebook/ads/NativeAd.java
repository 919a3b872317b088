// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
    }
}
