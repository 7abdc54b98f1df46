package com.norvetra.vision.tunnel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.shadowsocks.Tunnel;
import com.norvetra.vision.tunnel.act.load.LoadAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefStore;

import java.time.Duration;

/** The host's part: runs the main looper and lets the app's own timers run in real time. */
public final class AppHost {
    /**
     * Test setup, after Robolectric made this test's Application: the app's static state (the
     * store, the tunnel stand-in) must not carry over from an earlier test in the same JVM.
     */
    public static void reset() {
        Context app = RuntimeEnvironment.getApplication();
        PrefStore.prefs = app.getSharedPreferences("TunnelSharePrefer", Context.MODE_PRIVATE);
        PrefStore.editor = PrefStore.prefs.edit();
        PrefStore.putBoolean("GREEN_SER_RELOAD", true);
        Tunnel.state = Tunnel.IDLE;
        Tunnel.profile = null;
        try {
            java.lang.reflect.Field listeners = Tunnel.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((java.util.List<?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper (and its clock) for about the given real time. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds and starts the activity that `from` started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type, long waitMillis) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        for (long t = 0; intent == null && t < waitMillis; t += 100) {
            run(100);
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        run(100);
        return activity;
    }

    /** Starts the launcher screen and follows the splash to the home screen. */
    public static Activity startToHome() {
        LoadAct load = Robolectric.buildActivity(LoadAct.class).setup().get();
        return next(load, com.norvetra.vision.tunnel.act.home.MainAct.class, 40000);
    }

    public static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
