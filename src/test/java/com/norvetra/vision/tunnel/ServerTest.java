/*
 * Tests the path from the home screen to the server list and back. In the first test, MainAct
 * launches ServerAct for a result. Picking a row stores that server as current, returns RESULT_OK
 * and finishes. Feeding the result back to MainAct updates its label, fills Tunnel.profile and
 * starts the tunnel. The second test checks that the on-screen back button and a system back press
 * each start MainAct and finish the list.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.shadowsocks.Tunnel;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.server.ServerAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefStore;

/** Choosing a server from the home screen, and back. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    @Before
    public void setUp() {
        AppHost.reset();
        // Seeds the current country before each test so the home screen starts on United States
        // rather than on whatever an earlier test left.
        PrefStore.putString("GREEN_CURR_COUNTRY", "United States");
    }

    /**
     * Builds one server entry as JSON. The host is "h." plus the flag, so flag 2 gives "h.2". The
     * port range runs from st to en.
     */
    static String server(String country, int flag, int st, int en) {
        return "{\"country\":\"" + country + "\",\"flag_type\":" + flag + ",\"host\":\"h." + flag
                + "\",\"pass\":\"p\",\"poly\":\"aes-256-gcm\",\"port_st\":" + st + ",\"port_en\":" + en + "}";
    }

    @Test
    public void choosingAServerMakesItCurrentAndConnects() {
        // List order matters: Canada is the second entry, so it becomes row index 1 below.
        PrefStore.putString("GREEN_SER_LIST", "{\"green_list\":[" + server("United States", 1, 9000, 9010)
                + "," + server("Canada", 2, 9100, 9110) + "]}");
        MainAct main = HomeTest.home(true).get();
        main.findViewById(R.id.home_chose_item).performClick();
        // The same intent is later passed to receiveResult, so the result reaches the request that
        // started ServerAct.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ServerAct.class.getName(), ask.getComponent().getClassName());

        ServerAct act = Robolectric.buildActivity(ServerAct.class, ask).setup().get();
        ViewGroup list = act.findViewById(R.id.chose_recycle_view);
        assertEquals(2, list.getChildCount());
        // Rows follow list order, so clicking child 1 picks Canada.
        list.getChildAt(1).performClick();
        assertEquals("Canada", PrefStore.getString("GREEN_CURR_COUNTRY"));
        assertEquals("h.2", PrefStore.getString("GREEN_CURR_HOST"));
        // The stored value is port_en (9110), not a chosen port.
        assertEquals(9110, PrefStore.getInt("GREEN_CURR_PORT_EN"));
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertTrue(act.isFinishing());

        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals("Canada", ((TextView) main.findViewById(R.id.home_chose_name)).getText().toString());
        assertEquals("h.2", Tunnel.profile.host);
        assertEquals("Canada", Tunnel.profile.name);
        assertEquals("p", Tunnel.profile.password);
        assertEquals("aes-256-gcm", Tunnel.profile.method);
        // The test requires a port from 9100 up to but not including 9110, so port_en itself is
        // never accepted.
        assertTrue(Tunnel.profile.remotePort >= 9100 && Tunnel.profile.remotePort < 9110);
        // The stub tunnel only posts its move to CONNECTED on the main looper, and the looper is
        // not idled after the result, so the state is still CONNECTING.
        assertEquals(Tunnel.CONNECTING, Tunnel.state);
    }

    @Test
    public void backReturnsHome() {
        ServerAct act = Robolectric.buildActivity(ServerAct.class).setup().get();
        HomeTest.drain(act);
        // This test seeds no server list, so the list shows no rows.
        assertEquals(0, ((ViewGroup) act.findViewById(R.id.chose_recycle_view)).getChildCount());
        act.findViewById(R.id.chose_back).performClick();
        HomeTest.started(act, MainAct.class);
        assertTrue(act.isFinishing());

        act = Robolectric.buildActivity(ServerAct.class).setup().get();
        // The back press goes through the dispatcher, and with no enabled callback the activity is
        // finished.
        act.getOnBackPressedDispatcher().onBackPressed();
        HomeTest.started(act, MainAct.class);
        assertTrue(act.isFinishing());
    }
}
