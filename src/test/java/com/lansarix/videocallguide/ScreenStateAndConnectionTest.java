/*
 * Covers two things. Screen broadcasts sent through the application context must reach every
 * registry holder and the monitor's listener, but only as changes. ConnectionDetector must follow
 * the active network that the Robolectric connectivity shadow reports.
 */
package com.lansarix.videocallguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dratatro.ListenerRegistry;
import com.dratatro.ScreenStateMonitor;
import com.lansarix.videocallguide.CommonUtilities.ConnectionDetector;
import com.vendor.sdk.core.internal.session.ScreenStateReceiverHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateAndConnectionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // Robolectric posts broadcast delivery to the main looper, so idle runs the receivers
        // before the next check.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void screenBroadcastsReachRegistryEntriesAndListener() {
        List<Boolean> first = new ArrayList<>();
        List<Boolean> second = new ArrayList<>();
        List<Boolean> listener = new ArrayList<>();
        List<ScreenStateReceiverHolder> entries = ListenerRegistry.getInstance().getEntries();
        entries.add(new ScreenStateReceiverHolder(first::add));
        entries.add(new ScreenStateReceiverHolder(second::add));
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
        // Unregister comes before init and register, so the test starts from an unregistered
        // monitor whatever state getInstance returns it in.
        monitor.unregister();
        monitor.init(context);
        monitor.register();
        monitor.setListener(listener::add);
        // Registering alone pushes true to each holder; the listener, set afterwards, has received
        // nothing yet.
        assertEquals(Arrays.asList(true), first);

        broadcast(Intent.ACTION_SCREEN_OFF);
        // A repeated screen-off adds nothing to either list, since only changes are passed on.
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertFalse(monitor.isScreenOn());
        broadcast(Intent.ACTION_USER_PRESENT);
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_SCREEN_ON);
        // Trace: register gives true, off gives false, the repeated off gives nothing, user
        // present gives true, off gives false, and on gives true.
        assertEquals(Arrays.asList(true, false, true, false, true), first);
        assertEquals(first, second);
        // The listener has the same sequence without the registration's first true.
        assertEquals(Arrays.asList(false, true, false, true), listener);

        broadcast(Intent.ACTION_SCREEN_OFF);
        monitor.unregister();
        // After unregister the monitor reports the screen on even though the last broadcast was
        // off. Later broadcasts reach neither list, so each list has only one more false, from the
        // off sent before unregistering.
        assertTrue(monitor.isScreenOn());
        broadcast(Intent.ACTION_SCREEN_ON);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(Arrays.asList(true, false, true, false, true, false), first);
        assertEquals(Arrays.asList(false, true, false, true, false), listener);
        // The registry list is process-wide and outlives this test, so it is emptied here.
        entries.clear();
    }

    @Test
    public void connectedOnlyWithAConnectedActiveNetwork() {
        ConnectionDetector detector = new ConnectionDetector(context);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The shadow lets the test set the active network directly.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(detector.isConnectingToInternet());
        // A network that exists but is disconnected still gives false.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(detector.isConnectingToInternet());
        // No active network at all also gives false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(detector.isConnectingToInternet());
    }
}
