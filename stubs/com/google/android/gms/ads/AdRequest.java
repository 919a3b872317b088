// Stand-in for Google Mobile Ads (an ad service, not rebuilt): an ad request.
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * Off, like a device with no ad inventory, so every load answers no fill. Only a test sets it,
     * to make AdMob loads succeed.
     */
    public static boolean fill;

    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        /** The stand-in serves no test ads, so there is nothing to mark. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
