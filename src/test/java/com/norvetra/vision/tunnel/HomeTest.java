/*
 * Drives the home screen under Robolectric through several cases: connecting and disconnecting
 * with or without a network, tunnel state changes reaching the labels, a refused VPN permission,
 * and the welcome overlay. Offline, the screen runs its own timer task and opens the result
 * screen. Online, it sets the app's flow mode and opens the scan screen instead. The helpers build
 * the screen, discard its first-start splash, run due main-looper work, and compare the two state
 * labels with string resources.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.shadowsocks.Tunnel;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.result.ResultAct;
import com.norvetra.vision.tunnel.act.sc.InitialAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.TimerTask;

import prefs.PrefStore;

/** The home screen's connect and disconnect flows. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        AppHost.reset();
        // The chosen-country label shows this stored value.
        PrefStore.putString("GREEN_CURR_COUNTRY", "Canada");
    }

    /** The home screen, with the VPN permission already held (Robolectric's default is "not yet"). */
    static ActivityController<MainAct> home(boolean online) {
        // A null prepare result means no permission dialog is needed.
        ShadowVpnService.setPrepareResult(null);
        if (!online) {
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        ActivityController<MainAct> c = Robolectric.buildActivity(MainAct.class).setup();
        drain(c.get());
        return c;
    }

    /** Idles and forgets the tracker's splash on the app's first start (not these tests' concern). */
    static void drain(Activity a) {
        idle();
        // The body is empty: the loop condition pops each queued start until none remain.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
    }

    static void idle() {
        // Runs main-looper work that is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity a, Class<?> type) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    static void texts(MainAct act, int state, int top) {
        assertEquals(act.getString(state), ((TextView) act.findViewById(R.id.home_state_text)).getText().toString());
        assertEquals(act.getString(top), ((TextView) act.findViewById(R.id.home_top_state)).getText().toString());
    }

    /** Drives the in-place flow's timer task until it sends its code, then delivers it. */
    static void drive(MainAct act) {
        TimerTask task = act.timerTask;
        // Cancel first so the task runs only here. The loop relies on each run advancing elapsed
        // and stops at 20000.
        act.timer.cancel();
        while (act.elapsed < 20000) {
            task.run();
        }
        // Delivers the message the task posted when it reached the end.
        idle();
    }

    @Test
    public void offlineConnectThenDisconnect() {
        ActivityController<MainAct> c = home(false);
        MainAct act = c.get();
        assertEquals("Canada", ((TextView) act.findViewById(R.id.home_chose_name)).getText().toString());
        texts(act, R.string.home_disconnected, R.string.tap_to_connect);
        act.findViewById(R.id.home_top_btn).performClick();
        assertEquals(Tunnel.CONNECTING, Tunnel.state);
        // Both controls are locked while connecting.
        assertFalse(act.topButton.isClickable() || act.chooseItem.isClickable());
        texts(act, R.string.home_connecting, R.string.in_connect);
        // Idling lets the tunnel's state change reach CONNECTED.
        idle();
        assertEquals(Tunnel.CONNECTED, Tunnel.state);
        drive(act);
        // RESULT_TYPE is 1 after a connect and 2 after a disconnect.
        assertEquals(1, started(act, ResultAct.class).getIntExtra("RESULT_TYPE", 0));
        assertTrue(act.topButton.isClickable() && act.chooseItem.isClickable());
        // Pause and resume refresh the labels to the connected state.
        c.pause().resume();
        texts(act, R.string.home_connected, R.string.tap_to_disconnect);

        act.findViewById(R.id.home_top_btn).performClick();
        texts(act, R.string.home_disconnecting, R.string.in_disconnect);
        drive(act);
        assertEquals(2, started(act, ResultAct.class).getIntExtra("RESULT_TYPE", 0));
        assertEquals(Tunnel.STOPPED, Tunnel.state);
        texts(act, R.string.home_disconnected, R.string.tap_to_connect);
    }

    @Test
    public void onlineConnectAndDisconnectGoToScan() {
        MainAct act = home(true).get();
        act.findViewById(R.id.home_top_btn).performClick();
        // Online, a click sets mode 10 and, once idle work has run, opens the scan screen. A
        // second click sets 20 and opens it again.
        assertEquals(10, GreenApplication.instance.flowMode);
        idle();
        assertEquals(Tunnel.CONNECTED, Tunnel.state);
        started(act, InitialAct.class);
        act.findViewById(R.id.home_top_btn).performClick();
        assertEquals(20, GreenApplication.instance.flowMode);
        started(act, InitialAct.class);
    }

    @Test
    public void tunnelStatesReachTheScreen() {
        // The tunnel is started before the screen exists, so the screen must read the current
        // state when created and then follow later changes.
        Tunnel.start();
        idle();
        MainAct act = home(true).get();
        texts(act, R.string.home_connected, R.string.tap_to_disconnect);
        Tunnel.stop();
        idle();
        texts(act, R.string.home_disconnected, R.string.tap_to_connect);
    }

    @Test
    public void refusedPermissionGivesControlsBack() {
        MainAct act = home(false).get();
        // From here on, preparing requires permission, so the click starts a request for a result.
        ShadowVpnService.setPrepareResult(new Intent("ask"));
        act.findViewById(R.id.home_top_btn).performClick();
        assertFalse(act.chooseItem.isClickable());
        Intent ask = shadowOf(act).getNextStartedActivityForResult().intent;
        // Cancelling the request shows the denied toast, unlocks both controls and leaves the
        // tunnel idle.
        shadowOf(act).receiveResult(ask, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(act.getString(R.string.home_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(act.topButton.isClickable() && act.chooseItem.isClickable());
        assertEquals(Tunnel.IDLE, Tunnel.state);
    }

    @Test
    public void welcomeOverlayClosesBothWays() {
        MainAct act = home(true).get();
        View lead = act.findViewById(R.id.home_lead_layout);
        assertEquals(View.VISIBLE, lead.getVisibility());
        // Closing the overlay stores false for the welcome flag and does not connect. A fresh home
        // screen then keeps the overlay hidden.
        act.findViewById(R.id.home_lead_close).performClick();
        assertEquals(View.GONE, lead.getVisibility());
        assertFalse(PrefStore.getBoolean("MAIN_SHOW_WELCOME", true));
        assertEquals(Tunnel.IDLE, Tunnel.state);
        assertEquals(View.GONE, home(true).get().findViewById(R.id.home_lead_layout).getVisibility());

        PrefStore.putBoolean("MAIN_SHOW_WELCOME", true);
        act = home(true).get();
        // The overlay's button also hides it and stores the flag, but it starts connecting.
        act.findViewById(R.id.home_lead_button).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.home_lead_layout).getVisibility());
        assertFalse(PrefStore.getBoolean("MAIN_SHOW_WELCOME", true));
        assertEquals(Tunnel.CONNECTING, Tunnel.state);
    }
}
