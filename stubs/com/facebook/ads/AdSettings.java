// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): its settings.
package com.facebook.ads;

public final class AdSettings {
    /**
     * Off, like a device with no ad inventory, so every load answers no fill. Only a test sets it,
     * to make Facebook loads succeed.
     */
    public static boolean fill;

    private AdSettings() {
    }

    /** The stand-in serves no test ads, so there is nothing to mark. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
