/*
 * Runs the scan, connect, result and speed screens under Robolectric, with their periodic tasks
 * driven by hand. open gives each progress screen a timer that schedules nothing, so the screen's
 * task waits in a field. drive runs that task for a set number of ticks, and next builds whatever
 * screen the last started intent names. flow chains scan, then connect, then the end screen,
 * checking both screens' texts at 95% and then 96% on the way.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.github.shadowsocks.Tunnel;
import com.google.android.gms.ads.AdActivity;
import com.norvetra.vision.tunnel.act.result.ResultAct;
import com.norvetra.vision.tunnel.act.result.SpyAct;
import com.norvetra.vision.tunnel.act.sc.ConnectAct;
import com.norvetra.vision.tunnel.act.sc.InitialAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import app.audio.SharedHelpers;
import prefs.PrefStore;
import status.ConnectState;

/** Scan, connect, result and speed screens (modes 10 connect, 20 disconnect, 30 speed test). */
@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {
    @Before
    public void setUp() {
        AppHost.reset();
        // Keep the app from loading ads at start; flow mode 10 means connect.
        GreenApplication.instance.loadOnStart = false;
        GreenApplication.instance.flowMode = 10;
        // Start the tunnel and let its state change settle before each test.
        Tunnel.start();
        AppHost.run(100);
    }

    @Test
    public void connectAndDisconnectFlows() {
        InitialAct scan = open(InitialAct.class, null);
        scan.onBackPressed();
        // Back is ignored on the scan screen.
        assertFalse(scan.isFinishing());
        ResultAct result = flow(scan, "Analyzing|Analyzing network… 95%", "Connecting|Connecting… 95%", ResultAct.class);
        assertEquals(R.mipmap.complete_connected, shadowOf(result.resultImage.getDrawable()).getCreatedFromResId());
        assertEquals("Connected successfully", result.resultText.getText().toString());
        assertEquals(Tunnel.CONNECTED, Tunnel.state);

        GreenApplication.instance.flowMode = 20;
        result = flow(open(InitialAct.class, null),
                "Analyzing|Analyzing network… 95%", "Disconnecting|Disconnecting… 95%", ResultAct.class);
        // Lets the result screen pick up the stopped state before its text is read.
        AppHost.run(100);
        assertEquals("Disconnected successfully", result.resultText.getText().toString());
        assertEquals(Tunnel.STOPPED, Tunnel.state);
    }

    @Test
    public void speedTestShowsTrafficRates() {
        ShadowTrafficStats.setTotalTxBytes(1000);
        // Baseline counters of 1000 bytes each way.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ResultAct result = open(ResultAct.class, null);
        result.findViewById(R.id.home_speed_item).performClick();
        // Reporting connected after the speed item click starts the scan screen exactly once, in
        // speed test mode.
        result.onStatusChanged(ConnectState.Connected, null);
        InitialAct scan = next(result, InitialAct.class);
        assertNull(shadowOf(result).getNextStartedActivity());
        SpyAct spy = flow(scan,
                "Initializing|Initializing… 95%", "Speed test|Testing speed… 95%", SpyAct.class);
        ShadowTrafficStats.setTotalTxBytes(2000);
        // Sent bytes rise by 1000 and received by 3000 within the 500 ms run; the expected text
        // shows twice each rise, 2000/s and 6000/s.
        ShadowTrafficStats.setTotalRxBytes(4000);
        AppHost.run(500);
        assertEquals(Formatter.formatFileSize(spy, 2000) + "/s", spy.uploadRate.getText().toString());
        assertEquals(Formatter.formatFileSize(spy, 6000) + "/s", spy.downloadRate.getText().toString());
    }

    @Test
    public void refusedPermissionLeavesProgressScreens() {
        Tunnel.stop();
        AppHost.run(100);
        ShadowVpnService.setPrepareResult(new Intent("ask"));
        for (Class<? extends Activity> type : java.util.List.of(InitialAct.class, ConnectAct.class)) {
            // With the tunnel stopped and permission not held, each progress screen asks after a
            // stop, restart and resume. Cancelling the request shows the denied toast and finishes
            // the screen.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type).setup();
            AppHost.run(100);
            Activity act = c.pause().stop().restart().resume().get();
            Intent ask = shadowOf(act).getNextStartedActivityForResult().intent;
            shadowOf(act).receiveResult(ask, Activity.RESULT_CANCELED, null);
            assertEquals(act.getString(R.string.home_permission_denied), ShadowToast.getTextOfLatestToast());
            assertTrue(act.isFinishing());
        }
    }

    @Test
    public void interstitialsContinueTheFlow() {
        // code 30 with no BackupInts cached goes straight on
        InitialAct scan = open(InitialAct.class, null);
        // Code 30 with no cached interstitial goes straight on to the connect screen.
        scan.handler.sendEmptyMessage(30);
        shadowOf(Looper.getMainLooper()).idle();
        next(scan, ConnectAct.class);

        String entry = "{\"value_list\":[{\"green_item\":\"u1\"}],\"green_sh\":5,\"green_clk\":5,"
                + "\"green_set\":\"x\",\"green_set_vp\":\"greenaa\"}";
        // Cache the same entry for the scan and connect slots so each screen has an interstitial
        // to show.
        PrefStore.putString("GREEN_SC_ENT", entry);
        PrefStore.putString("GREEN_CON_ENT", entry);
        scan = open(InitialAct.class, null);
        scan.interstitialManager.load(scan, SharedHelpers.createConfig("ScanInts"));
        AppHost.run(100);
        // 12 ticks reach the point where the loaded ad is shown; closing it continues to the next
        // screen.
        drive(scan.timerTask, 12);
        ConnectAct con = closeAd(scan, ConnectAct.class);
        drive(con.timerTask, 12);
        closeAd(con, ResultAct.class);
    }

    /** Checks both progress screens' texts (animated to 95%, then the timer's 96%) and returns the screen after them. */
    private static <T extends Activity> T flow(InitialAct scan, String scanText, String conText, Class<T> end) {
        assertEquals(scanText, shown(scan.titleView, scan.statusView));
        TimerTask task = scan.timerTask;
        // 16 ticks (8 s at 500 ms) move the text from 95% to 96%. 24 more, 40 ticks or 20 s in
        // all, finish the screen.
        drive(task, 16);
        assertEquals(scanText.replace(" 95%", " 96%"), shown(scan.titleView, scan.statusView));
        drive(task, 24);
        // The scan screen finishes when it starts the connect screen.
        assertTrue(scan.isFinishing());
        ConnectAct con = next(scan, ConnectAct.class);
        assertEquals(conText, shown(con.titleView, con.textView));
        task = con.timerTask;
        drive(task, 16);
        assertEquals(conText.replace(" 95%", " 96%"), shown(con.titleView, con.textView));
        drive(task, 24);
        return next(con, end);
    }

    /** Runs a screen's timer task for the given number of 500 ms ticks. */
    private static void drive(TimerTask task, int ticks) {
        for (int i = 0; i < ticks; i++) {
            task.run();
        }
        // Delivers whatever the ticks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds a screen; the progress screens get a timer that leaves their task to the test. */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Only create runs here, so the timer can be swapped before the remaining lifecycle steps.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        T act = controller.get();
        // Only the three-argument schedule is overridden to do nothing, so the task stays in the
        // screen's field for drive to run.
        Timer held = new Timer(true) {
            @Override
            public void schedule(TimerTask task, long delay, long period) {
            }
        };
        if (act instanceof InitialAct) {
            ((InitialAct) act).progressTimer = held;
        } else if (act instanceof ConnectAct) {
            ((ConnectAct) act).timer = held;
        }
        // The rest of the lifecycle runs with the held timer in place; run(100) then handles the
        // posted work.
        controller.start().postCreate(null).resume().visible();
        AppHost.run(100);
        return act;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the next screen from the started intent itself, so its extras reach that screen.
        return open(type, intent);
    }

    private static <T extends Activity> T closeAd(Activity from, Class<T> type) {
        // The ad screen comes from the same caller's starts. Clicking its button1 closes it, and
        // the caller then starts the given screen.
        next(from, AdActivity.class).findViewById(android.R.id.button1).performClick();
        return next(from, type);
    }

    private static String shown(TextView title, TextView text) {
        // Joins title and body with "|", matching how the expected strings are written.
        return title.getText() + "|" + text.getText();
    }
}
