/*
 * Loads one Facebook native ad per call and sets its listener first. On load, the rendered view is
 * appended to container and imgfree is hidden. On error, only a log line is written, so imgfree
 * stays visible and container stays empty. The answer arrives later through the listener, not
 * within this call.
 */
package com.lansarix.videocallguide.Ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Fills a native ad slot: imgfree shows until a Facebook native ad loads, then the ad's view goes
 * into the container and imgfree hides. On an error the placeholder stays.
 */
public class NativeCommon {

    public static void FacebookNativeAd(final Activity activity, final LinearLayout container, final ImageView imgfree) {
        final NativeAd nativeAd = new NativeAd(activity, "YOUR_FB_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBNative", "Add Error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // addView appends, so two successful calls on the same container leave two ad
                // views in it; NativeAdTest expects exactly one.
                container.addView(NativeAdView.render(activity, nativeAd));
                imgfree.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Called after setAdListener, so the listener is in place before any answer can arrive.
        nativeAd.loadAd();
    }
}
