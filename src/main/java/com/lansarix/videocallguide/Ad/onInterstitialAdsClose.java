/*
 * A single callback that takes no arguments and returns nothing, so a lambda can serve as it.
 */
package com.lansarix.videocallguide.Ad;

/**
 * Called by InterstitialAdsClass once the ad has closed, or at once when none is shown.
 */
public interface onInterstitialAdsClose {
    void onClick();
}
