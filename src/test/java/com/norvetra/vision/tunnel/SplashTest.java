/*
 * Tests the LoadAct splash screen. It checks that a launch fills the stored config and reaches
 * MainAct, and that an install referrer marks the install. It also drives the activity's message
 * handler directly: code 0 draws progress, code 20 shows a loaded interstitial, and 20 or 30 with
 * no ad cached go straight home. Main-looper time is advanced by hand so that posted work and
 * timers run only when the test allows it.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.load.LoadAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.SharedHelpers;
import prefs.PrefStore;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        AppHost.reset();
    }

    private static LoadAct load() {
        return Robolectric.buildActivity(LoadAct.class).setup().get();
    }

    /**
     * Runs every task already posted to the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(LoadAct act) {
        return shadowOf(act).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchFillsPrefsAndReachesHome() {
        assertTrue(AppHost.startToHome() instanceof MainAct);
        // Exactly 11 stored keys must match GREEN_<name>_ENT or the same name ending in ENT100.
        assertEquals(11, PrefStore.prefs.getAll().keySet().stream()
                .filter(k -> k.matches("GREEN_.*_ENT(100)?")).count());
        assertTrue(PrefStore.getString("GREEN_CON_ENT").contains("unit-con-ints-1"));
        assertEquals(60, PrefStore.getInt("GREEN_MAX_TOTAL_SH"));
        String country = PrefStore.getString("GREEN_CURR_COUNTRY");
        assertFalse(country.isEmpty());
        assertTrue(PrefStore.getString("GREEN_SER_LIST").contains("\"country\":\"" + country + "\""));
        // the default referrer is organic
        assertFalse(PrefStore.getBoolean("GREEN_FROM_FACE100", false));
    }

    @Test
    public void referrerMarkerSetsFromFace() {
        // The referrer for this launch comes from a system property. The finally block clears it,
        // so later tests see the organic default.
        System.setProperty("install.referrer", "utm_source=x&gclid=abc");
        try {
            ActivityController<LoadAct> c = Robolectric.buildActivity(LoadAct.class).setup();
            AppHost.run(200);
            c.pause(); // stops the splash timer
            assertTrue(PrefStore.getBoolean("GREEN_FROM_FACE100", false));
            // a second launch of the same install loads the config directly, without the referrer
            PrefStore.putBoolean("GREEN_FROM_FACE100", false);
            // Emptying the stored list shows that the second launch reloads the config even though
            // no referrer marker is set.
            PrefStore.putString("GREEN_SER_LIST", "");
            assertTrue(AppHost.startToHome() instanceof MainAct);
            assertFalse(PrefStore.getBoolean("GREEN_FROM_FACE100", false));
            assertFalse(PrefStore.getString("GREEN_SER_LIST").isEmpty());
        } finally {
            System.clearProperty("install.referrer");
        }
    }

    @Test
    public void messageCodes() {
        LoadAct act = load();
        // 0: the animator's progress is drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("94%", act.progressText.getText().toString());
        assertEquals(94, act.progressBar.getProgress());
        // 20 with LoadInts loaded: the ad, and closing it goes home
        PrefStore.putString("GREEN_LOAD_ENT", "{\"value_list\":[{\"green_item\":\"u1\"}],"
                + "\"green_sh\":9,\"green_clk\":9,\"green_set\":\"g\",\"green_set_vp\":\"g\"}");
        act.interstitialManager.load(act, SharedHelpers.createConfig("LoadInts"));
        idle();
        act.messageHandler.sendEmptyMessage(20);
        idle();
        AdActivity ad = AppHost.next(act, AdActivity.class, 0);
        // While the ad is showing, the splash stays open. It finishes only after the ad is closed.
        assertFalse(act.isFinishing());
        // Clicking button1 dismisses the ad, which must then start MainAct from the splash.
        ad.findViewById(android.R.id.button1).performClick();
        assertEquals(MainAct.class.getName(), started(act));
        assertTrue(act.isFinishing());
        // 20 and 30 with nothing cached fall back to 10
        for (int code : new int[] {20, 30}) {
            LoadAct other = load();
            other.messageHandler.sendEmptyMessage(code);
            idle();
            assertEquals(MainAct.class.getName(), started(other));
            assertTrue(other.isFinishing());
        }
    }
}
