/*
 * Drives the screen flow under Robolectric against the ad SDK stubs. Each test opens fresh
 * screens, taps buttons or presses back, then checks which activity started, whether the source is
 * finishing, and the order of the networks' load and show log lines. Static fill flags on the
 * stubs choose which network answers. The boolean statics of InterstitialAdsClass are zeroed
 * before each test, and the fill flags are cleared after it.
 */
package com.lansarix.videocallguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.lansarix.videocallguide.Activites.DetailActivity;
import com.lansarix.videocallguide.Activites.DetailActivity1;
import com.lansarix.videocallguide.Activites.ExitActivity;
import com.lansarix.videocallguide.Activites.Live_chat_Activity;
import com.lansarix.videocallguide.Activites.MainActivity;
import com.lansarix.videocallguide.Activites.PInfo1;
import com.lansarix.videocallguide.Activites.PInfo2;
import com.lansarix.videocallguide.Activites.PInfo3;
import com.lansarix.videocallguide.Activites.PInfo4;
import com.lansarix.videocallguide.Activites.PInfo5;
import com.lansarix.videocallguide.Activites.PPInfo;
import com.lansarix.videocallguide.Activites.VideoCallActivity;
import com.lansarix.videocallguide.Ad.InterstitialAdsClass;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** InterstitialAdsClass keeps its flags in statics: each test starts as a new process would. */
    @Before
    public void newProcess() throws IllegalAccessException {
        // Only boolean fields are reset; other statics, such as progressdialog, keep their values
        // between tests.
        for (Field field : InterstitialAdsClass.class.getDeclaredFields()) {
            if (field.getType() == boolean.class) {
                field.setAccessible(true);
                // A null target only reaches static fields; an instance boolean field here would
                // make setBoolean throw.
                field.setBoolean(null, false);
            }
        }
    }

    @After
    public void noFill() {
        // All three flags are static, so no test inherits another's fill.
        AdSettings.fill = false;
        AdRequest.fill = false;
        StartAppSDK.fill = false;
    }

    /** Opens the screen and lets the ad networks answer its preload. */
    private static Activity open(Class<? extends Activity> screen) {
        // setup runs create through resume, so the screen's preload request has been posted by the
        // time idle runs the stub answers.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Class<?> started(Activity source) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // start or null; exit relies on this.
        Intent intent = shadowOf(source).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Taps the view, waits out the "Loading Ads" dialog and whatever ad follows it. */
    private static Class<?> tap(Activity source, int id) throws ClassNotFoundException {
        source.findViewById(id).performClick();
        // The dialog must be up right after the click, so the move is not immediate.
        assertTrue(InterstitialAdsClass.progressdialog.isShowing());
        // 2000 ms of main-looper time must cover the dialog and any posted ad callbacks; by then
        // the dialog must be closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(InterstitialAdsClass.progressdialog.isShowing());
        return started(source);
    }

    private static Class<?> back(Activity source) throws ClassNotFoundException {
        // Back is only idled, with no dialog check and no timed wait.
        source.onBackPressed();
        shadowOf(getMainLooper()).idle();
        return started(source);
    }

    /** Each button on a fresh screen opens its destination and finishes the screen; then back. */
    private static void assertMoves(Class<? extends Activity> screen, Class<?> backTo, Object... buttonsAndDestinations)
            throws ClassNotFoundException {
        // Arguments come in pairs of button id and destination class, so i steps by 2; an odd
        // count fails at i + 1.
        for (int i = 0; i < buttonsAndDestinations.length; i += 2) {
            // A fresh screen for each button, since every tap finishes the screen it was made on.
            Activity source = open(screen);
            assertEquals(buttonsAndDestinations[i + 1], tap(source, (Integer) buttonsAndDestinations[i]));
            assertTrue(source.isFinishing());
        }
        // Back is checked last, on yet another fresh screen.
        Activity source = open(screen);
        assertEquals(backTo, back(source));
        assertTrue(source.isFinishing());
    }

    @Test
    public void home() throws Exception {
        // Home: start opens the video call menu, and back opens the exit screen.
        assertMoves(MainActivity.class, ExitActivity.class, R.id.btn_start, VideoCallActivity.class);
    }

    @Test
    public void videoCallMenu() throws Exception {
        assertMoves(VideoCallActivity.class, MainActivity.class, R.id.btn1, DetailActivity.class,
                R.id.btn2, PPInfo.class, R.id.btn3, PInfo1.class, R.id.btn4, DetailActivity1.class);
    }

    @Test
    public void detailMenu() throws Exception {
        assertMoves(DetailActivity.class, VideoCallActivity.class, R.id.btn1, PInfo1.class,
                R.id.btn2, PInfo2.class, R.id.btn3, PInfo3.class);
    }

    @Test
    public void secondDetailMenu() throws Exception {
        assertMoves(DetailActivity1.class, VideoCallActivity.class, R.id.btn1, PInfo1.class,
                R.id.btn2, PInfo4.class, R.id.btn3, PInfo5.class);
    }

    @Test
    public void infoPages() throws Exception {
        assertMoves(PInfo1.class, DetailActivity.class, R.id.btn2, PInfo2.class);
        assertMoves(PInfo2.class, DetailActivity.class, R.id.btn3, PInfo3.class);
        // PInfo3 has no button pairs, so only its back, to DetailActivity, is checked.
        assertMoves(PInfo3.class, DetailActivity.class);
        assertMoves(PInfo4.class, DetailActivity1.class, R.id.btn1, PInfo1.class, R.id.btn3, PInfo3.class);
        assertMoves(PInfo5.class, DetailActivity1.class, R.id.btn1, PInfo1.class, R.id.btn2, PInfo2.class);
    }

    @Test
    public void infoAndLiveChat() throws Exception {
        // Live chat is reached through PPInfo's backbuttoninfo button, and its back returns to
        // PPInfo.
        assertMoves(PPInfo.class, VideoCallActivity.class, R.id.backbuttoninfo, Live_chat_Activity.class);
        assertMoves(Live_chat_Activity.class, PPInfo.class);
    }

    @Test
    public void exit() throws Exception {
        Activity exit = open(ExitActivity.class);
        // Back on the exit screen starts nothing and leaves it open.
        assertNull(back(exit));
        assertFalse(exit.isFinishing());
        // Yes finishes the screen with no dialog and no new activity.
        exit.findViewById(R.id.txt_yes).performClick();
        assertTrue(exit.isFinishing());
        assertNull(started(exit));

        exit = open(ExitActivity.class);
        // No goes through the loading dialog and returns to MainActivity.
        assertEquals(MainActivity.class, tap(exit, R.id.txt_no));
        assertTrue(exit.isFinishing());
    }

    /** A move asked for while no preload is armed still goes, forward and back. */
    @Test
    public void moveWithNoPreloadArmedStillGoes() throws Exception {
        Activity menu = open(VideoCallActivity.class);
        // Calling newProcess after open clears whatever flags that open's preload set, so the tap
        // runs as if no preload were armed.
        newProcess();
        assertEquals(DetailActivity.class, tap(menu, R.id.btn1));
        menu = open(VideoCallActivity.class);
        // Same reset before back, so the back path is also tried with nothing armed.
        newProcess();
        assertEquals(MainActivity.class, back(menu));
    }

    private static List<String> adLog(String... tags) {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only the listed tags, in log order, as "tag message".
            if (Arrays.asList(tags).contains(item.tag)) {
                log.add(item.tag + " " + item.msg);
            }
        }
        return log;
    }

    /** A fresh preload answers as chain says; a move then shows the ad and re-arms the preload. */
    private void assertAdShownBeforeMove(List<String> chain, String... shown) throws Exception {
        // Flags and log are cleared first, so right after open the log holds only the preload
        // answers. After the tap, it must read chain, then the shown lines, then chain again. For
        // example, with only AdMob filling, that gives the two FB errors and "AM Add Loaded",
        // nothing shown, and then those three again.
        newProcess();
        ShadowLog.reset();
        Activity menu = open(VideoCallActivity.class);
        // BStart lines are filtered out, so the back-press ad's own load does not disturb the
        // chain.
        assertEquals(chain, adLog("FB", "AM", "Start"));
        assertEquals(DetailActivity.class, tap(menu, R.id.btn1));
        List<String> expected = new ArrayList<>(chain);
        expected.addAll(Arrays.asList(shown));
        expected.addAll(chain);
        assertEquals(expected, adLog("FB", "AM", "Start"));
    }

    @Test
    public void preloadFallsBackInOrderAndMovesAfterTheAdCloses() throws Exception {
        // With nothing filling, two Facebook errors come first, then AdMob, then StartApp, each
        // failing in turn.
        List<String> noFill = Arrays.asList("FB Add Error", "FB Add Error", "AM Add Error", "Start onFailedToReceiveAd");
        // No network fills: the move goes without an ad, and nothing is loaded again.
        Activity menu = open(VideoCallActivity.class);
        // Runs on the flags that @Before cleared, so no newProcess call is needed first.
        assertEquals(noFill, adLog("FB", "AM", "Start"));
        assertEquals(DetailActivity.class, tap(menu, R.id.btn1));
        assertEquals(noFill, adLog("FB", "AM", "Start"));

        // Facebook fills on its first load, so AdMob and StartApp are never asked; its show logs
        // nothing under these tags.
        AdSettings.fill = true;
        assertAdShownBeforeMove(Arrays.asList("FB Add Loaded"));
        AdSettings.fill = false;
        // Only AdMob fills, so both Facebook errors come before "AM Add Loaded".
        AdRequest.fill = true;
        assertAdShownBeforeMove(Arrays.asList("FB Add Error", "FB Add Error", "AM Add Loaded"));
        AdRequest.fill = false;
        // Only StartApp fills, and its show is the one that logs displayed and then hidden before
        // the move.
        StartAppSDK.fill = true;
        assertAdShownBeforeMove(Arrays.asList("FB Add Error", "FB Add Error", "AM Add Error", "Start onReceiveAd"),
                "Start adDisplayed", "Start adHidden");
    }

    @Test
    public void backPressWhileRequestPendingMovesAtOnce() throws Exception {
        StartAppSDK.fill = true;
        // create alone, with no idle, so the StartApp request is still unanswered when back is
        // pressed.
        Activity menu = Robolectric.buildActivity(VideoCallActivity.class).create().get();
        menu.onBackPressed();
        // The move happens at once, without waiting for the ad.
        assertEquals(MainActivity.class, started(menu));
        shadowOf(getMainLooper()).idle();
        // Only the pending answer is logged: no show and no new load follow the move.
        assertEquals(Arrays.asList("BStart onReceiveAd"), adLog("BStart"));
    }

    @Test
    public void backPressShowsReadyStartAppAdThenMoves() throws Exception {
        StartAppSDK.fill = true;
        Activity menu = open(VideoCallActivity.class);
        menu.onBackPressed();
        // The ad is ready after open's idle, so back starts nothing yet; the show is posted.
        assertNull(started(menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class, started(menu));
        // Open's load, the show's displayed and hidden, and then a new receive from the load
        // re-armed after the move.
        assertEquals(Arrays.asList("BStart onReceiveAd", "BStart adDisplayed", "BStart adHidden", "BStart onReceiveAd"),
                adLog("BStart"));
    }
}
