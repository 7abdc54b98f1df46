/*
 * Checks what happens when the app returns from the background. After home is stopped, the
 * application's task counts idle checks. On resume, a long enough absence starts the splash
 * screen, while a single check does not. Going to the background while offline schedules no check
 * at all. Checks are run by hand so the test never waits on real time.
 */
package com.norvetra.vision.tunnel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norvetra.vision.tunnel.act.home.MainAct;
import com.norvetra.vision.tunnel.act.load.LoadAct;
import com.norvetra.vision.tunnel.application.GreenApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    private GreenApplication app;
    private ShadowApplication shadowApp;
    private ActivityController<MainAct> home;

    @Before
    public void setUp() {
        AppHost.reset();
        app = (GreenApplication) RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        home = Robolectric.buildActivity(MainAct.class).setup();
        // Forget any starts made during setup, so later asserts see only what the resume causes.
        shadowApp.clearNextStartedActivities();
    }

    // Home to the background; the idle check is driven by hand instead of its 2 s timer.
    private void away(int checks) {
        home.pause().stop();
        // Cancel the app timer so the task runs only as often as the test calls it.
        app.timer.cancel();
        for (int i = 0; i < checks; i++) {
            app.task.run();
        }
    }

    @Test
    public void longAbsenceShowsSplashThenHome() {
        away(6);
        home.restart().resume();
        // Resuming clears the pending task.
        assertNull(app.task);
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(LoadAct.class.getName(), intent.getComponent().getClassName());
        // The splash must be started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        LoadAct load = Robolectric.buildActivity(LoadAct.class, intent).setup().get();
        TimerTask tick = load.timerTask;
        // The splash's timer is cancelled and its captured task is run 20 times by hand.
        load.timer.cancel();
        for (int i = 0; i < 20; i++) {
            tick.run();
        }
        // Lets work posted to the main looper by those ticks run.
        AppHost.run(100);
        // home is still there: the splash finishes without a second MainAct
        assertTrue(load.isFinishing());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void shortAbsenceOrOfflineNoSplash() {
        away(1);
        home.restart().resume();
        assertNull(shadowApp.getNextStartedActivity());
        // With no active network, the next trip to the background marks the app stopped and leaves
        // no task.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        home.pause().stop();
        assertTrue(app.stopped);
        assertNull(app.task);
    }
}
