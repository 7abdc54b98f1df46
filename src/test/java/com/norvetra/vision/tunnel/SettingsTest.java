/*
 * Tests the settings screen reached from the home screen's settings icon. Each click is checked
 * through the intent it starts: a plain-text share, a rating link, a privacy link and a return to
 * MainAct. The rating button is clicked three times while handlers are registered step by step.
 * This shows that nothing starts when no app resolves the link, that the web link is used once a
 * browser resolves it, and that the store link with the store package is preferred once the store
 * app resolves it too.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.setting.SettingAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsActions() {
        AppHost.reset();
        // Cleared before MainAct is built, so the flag is already false when the activity is
        // created.
        GreenApplication.instance.loadOnStart = false;
        MainAct home = Robolectric.buildActivity(MainAct.class).setup().get();
        AppHost.run(100);
        home.findViewById(R.id.home_setting_img).performClick();
        SettingAct set = AppHost.next(home, SettingAct.class, 0);
        ShadowActivity shadow = shadowOf(set);

        // Despite the id's name, this row starts a share intent carrying the app name as text.
        set.findViewById(R.id.home_drawer_rating_us).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Vision Tunnel", share.getStringExtra(Intent.EXTRA_TEXT));

        // rate: nothing resolves, then a browser, then the store app too
        String id = "details?id=" + set.getPackageName();
        set.findViewById(R.id.home_drawer_rate_gp).performClick();
        // No handler has been registered yet, so the click starts nothing.
        assertNull(shadow.getNextStartedActivity());
        resolves(set, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + id)));
        set.findViewById(R.id.home_drawer_rate_gp).performClick();
        assertEquals("https://play.google.com/store/apps/" + id, shadow.getNextStartedActivity().getDataString());
        // The same details path under the market scheme, bound to the store package. Once this
        // also resolves, the next click must choose it over the web link.
        resolves(set, new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + id)).setPackage("com.android.vending"));
        set.findViewById(R.id.home_drawer_rate_gp).performClick();
        Intent market = shadow.getNextStartedActivity();
        assertEquals("market://" + id, market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        set.findViewById(R.id.home_drawer_privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());

        set.findViewById(R.id.setting_back).performClick();
        assertEquals(MainAct.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    /**
     * Registers a made-up handler activity with the shadow PackageManager, so that resolving
     * exactly this intent finds an app. The package name is set on both the activity and the
     * application info so both fields agree.
     */
    private static void resolves(SettingAct act, Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = "handler.app";
        info.activityInfo.name = "handler.app.Main";
        shadowOf(act.getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
