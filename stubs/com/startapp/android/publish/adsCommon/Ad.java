// Stand-in for the StartApp SDK (an ad service, not rebuilt): any of its ads.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
