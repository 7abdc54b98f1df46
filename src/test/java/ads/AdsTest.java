/*
 * Robolectric tests for interstitial and native ad handling. Each test resets the host state,
 * builds a plain activity to load ads with, and drains the main looper so load results arrive
 * before the assertions. The tests cover an interstitial close leading to a screen, show and click
 * counting against per-placement and total limits, placements that fail without usable ids, and a
 * native ad that is shown once, dropped on pause and reloaded on resume.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdActivity;
import com.norvetra.vision.tunnel.AppHost;
import com.norvetra.vision.tunnel.R;
import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.setting.SettingAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.SharedHelpers;
import config.RemoteFlags;
import prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity act;
    private final InterstitialManager ints = new InterstitialManager();

    @Before
    public void setUp() {
        AppHost.reset();
        act = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(act).clearNextStartedActivities(); // the splash the tracker starts on the first screen
    }

    /**
     * Builds the JSON entry the config readers parse. The first two numbers act as the show and
     * click limits, as the counting test relies on, and each id becomes a value_list item. For
     * example, entry(2, 9, "sc") gives one item, a show limit of 2 and a click limit of 9.
     */
    private static String entry(int sh, int clk, String... ids) {
        String list = "";
        for (String id : ids) {
            list += (list.isEmpty() ? "" : ",") + "{\"green_item\":\"" + id + "\"}";
        }
        return "{\"green_sh\":" + sh + ",\"green_clk\":" + clk
                + ",\"green_set\":\"\",\"green_set_vp\":\"\",\"value_list\":[" + list + "]}";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the placement, shows it and builds the AdActivity it started. */
    private AdActivity show(String tag) {
        ints.load(act, SharedHelpers.createConfig(tag));
        idle();
        ints.show(act, tag, null);
        return Robolectric.buildActivity(AdActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsOpenAfterTheShownInterstitialCloses() {
        PrefStore.putString("GREEN_IN_ENT100", entry(5, 5, "in-1"));
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        main.findViewById(R.id.home_setting_img).performClick();
        AdActivity ad = AppHost.next(main, AdActivity.class, 0);
        // The show is counted as soon as the ad screen is up, while settings stay closed until the
        // ad is dismissed.
        assertEquals(1, PrefStore.getInt("IN_INTS_SH_NM"));
        assertFalse(main.interstitialManager.isReady("ChoseInInts100"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Dismissing through button1 runs the close listener, so settings open next.
        ad.findViewById(android.R.id.button1).performClick();
        AppHost.next(main, SettingAct.class, 0);
    }

    @Test
    public void showsAndClicksAreCountedUpToTheLimits() {
        // Traced: two ScanInts shows make 2, one ConnectInts show makes 3, and one BackupInts show
        // makes 4. At 4 the total limit is met, so the BackupInts count sets its own flag.
        PrefStore.putInt("GREEN_MAX_TOTAL_SH", 4);
        PrefStore.putString("GREEN_SC_ENT", entry(2, 9, "sc"));
        PrefStore.putString("GREEN_CON_ENT", entry(9, 1, "con"));
        PrefStore.putString("GREEN_BKUP_ENT", entry(9, 9, "bkup"));
        show("ScanInts");
        assertFalse(RemoteFlags.getFlag("SC_INTS_LIT"));
        show("ScanInts");
        assertEquals(2, PrefStore.getInt("SC_INTS_SH_NM"));
        InterstitialConfig scan = SharedHelpers.createConfig("ScanInts");
        assertTrue(RemoteFlags.isBlocked(scan));
        ints.load(act, scan);
        idle();
        // A limited placement fails without sending any request.
        assertTrue(ints.hasFailed("ScanInts"));
        assertFalse(ints.isReady("ScanInts"));

        // One click meets ConnectInts's click limit of 1.
        show("ConnectInts").findViewById(android.R.id.text1).performClick();
        assertEquals(1, PrefStore.getInt("CON_INTS_CLK_NM"));
        assertEquals(1, PrefStore.getInt("GREEN_TOTAL_CLK_NM"));
        assertTrue(RemoteFlags.getFlag("CON_INTS_LIT"));

        show("BackupInts");
        assertEquals(4, PrefStore.getInt("GREEN_TOTAL_SH_NM"));
        assertTrue(RemoteFlags.getFlag("BKUP_INTS_LIT"));
        // Only the placement being counted gets its flag; LoadInts stays unflagged until refresh
        // applies the total limit to every placement.
        assertFalse(RemoteFlags.getFlag("LOAD_INTS_LIT"));
        RemoteFlags.refresh();
        assertTrue(RemoteFlags.isBlocked(SharedHelpers.createConfig("LoadInts")));
        assertTrue(RemoteFlags.getFlag("IN_INTS_LIT"));
    }

    @Test
    public void placementsWithoutAdsFailAndNativeAdsShowOnce() {
        // LoadInts has no stored entry, and ConnectInts's only id is empty; both placements end
        // failed and not ready.
        ints.load(act, SharedHelpers.createConfig("LoadInts"));
        PrefStore.putString("GREEN_CON_ENT", entry(9, 9, ""));
        ints.load(act, SharedHelpers.createConfig("ConnectInts"));
        idle();
        assertTrue(ints.hasFailed("LoadInts") && ints.hasFailed("ConnectInts"));
        assertFalse(ints.isReady("LoadInts") || ints.isReady("ConnectInts"));
        ints.reset();
        assertFalse(ints.hasFailed("LoadInts") || ints.hasFailed("ConnectInts"));

        // The first id is empty and the second is "nat"; the test expects the shown ad to come
        // from "nat".
        PrefStore.putString("GREEN_MA_NAT_ENT", entry(0, 0, "", "nat"));
        ActivityController<MainAct> ctl = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = ctl.get();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.local_root_holder).getVisibility());
        assertTrue(AppHost.texts(main.nativeAdView, new StringBuilder()).toString().contains("Ad: nat"));
        NativeAdConfig first = main.nativeAdManager.cache.get("MainNat");
        assertTrue(first.shown);
        // Pausing releases the shown native ad, so resuming loads and shows a different one.
        ctl.pause();
        assertNull(main.nativeAdManager.cache.get("MainNat"));
        ctl.resume();
        idle();
        NativeAdConfig second = main.nativeAdManager.cache.get("MainNat");
        assertNotSame(first.ad, second.ad);
        assertTrue(second.shown);
    }
}
