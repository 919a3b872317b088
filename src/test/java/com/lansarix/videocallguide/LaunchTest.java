/*
 * Launches whatever activity the package's launch intent names, then checks that its progress bar
 * shows. It also checks the timing: the splash is still open 2999 ms after start and has started
 * MainActivity and is finishing at 3000 ms.
 */
package com.lansarix.videocallguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.lansarix.videocallguide.Activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the app from its launcher entry, as the manifest declares it. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Uses the class name from the launch intent, so the test follows whatever the manifest
        // marks as launcher; the cast is unchecked, hence the suppression.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void splashShowsProgressThenOpensMainActivity() throws Exception {
        // Read before launch, so the waits below count from the start of setup, not from its end.
        long start = SystemClock.uptimeMillis();
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());

        // Subtracts the time setup already used. For example, if setup took 40 ms, this idles 2959
        // ms, landing at 2999 ms after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 3000 ms, when the move must have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
