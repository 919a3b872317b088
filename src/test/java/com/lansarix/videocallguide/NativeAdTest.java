/*
 * Opens VideoCallActivity and checks both native slots. With Facebook fill off, each container is
 * empty and its placeholder visible. With fill on, each container holds one view and its
 * placeholder is gone.
 */
package com.lansarix.videocallguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.lansarix.videocallguide.Activites.VideoCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    /**
     * The fill flag is static, so it is reset here and later tests start with no fill.
     */
    @After
    public void noFill() {
        AdSettings.fill = false;
    }

    private static void assertSlots(boolean filled) {
        Activity menu = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        // The stub answers loads on the main looper, so idle is needed before the slots change.
        shadowOf(getMainLooper()).idle();
        // Each pair is a container id, then its placeholder id.
        int[][] slots = {{R.id.native_ad_container, R.id.imgfree}, {R.id.native_ad_container1, R.id.imgfree1}};
        for (int[] slot : slots) {
            assertEquals(filled ? 1 : 0, ((LinearLayout) menu.findViewById(slot[0])).getChildCount());
            assertEquals(filled ? View.GONE : View.VISIBLE, menu.findViewById(slot[1]).getVisibility());
        }
    }

    @Test
    public void slotsShowTheirPlaceholderUntilAnAdLoads() {
        assertSlots(false);
        AdSettings.fill = true;
        assertSlots(true);
    }
}
