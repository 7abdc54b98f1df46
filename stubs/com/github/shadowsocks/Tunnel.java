// Stand-in for the shadowsocks VPN tunnel service (a device, not rebuilt): a plain in-process
// tunnel whose state moves Connecting -> Connected and Stopping -> Stopped on the main looper,
// reports each state to its listeners and counts the traffic it carries (the device's totals).
package com.github.shadowsocks;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.List;

public final class Tunnel {
    public static final int IDLE = 0, CONNECTING = 1, CONNECTED = 2, STOPPING = 3, STOPPED = 4;

    public interface Listener {
        void stateChanged(int state);
    }

    public static int state = IDLE;
    public static Profile profile;
    private static final List<Listener> listeners = new ArrayList<>();

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static boolean isRunning() {
        return state == CONNECTING || state == CONNECTED;
    }

    public static void start() {
        if (isRunning()) {
            return;
        }
        moveTo(CONNECTING);
        new Handler(Looper.getMainLooper()).post(() -> moveTo(CONNECTED));
    }

    public static void stop() {
        if (!isRunning()) {
            return;
        }
        moveTo(STOPPING);
        new Handler(Looper.getMainLooper()).post(() -> moveTo(STOPPED));
    }

    public static long txBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    public static long rxBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    private static void moveTo(int newState) {
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.stateChanged(newState);
        }
    }
}
