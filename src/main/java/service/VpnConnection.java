/*
 * Connects a screen to the tunnel core. connect registers this object as a tunnel listener and, on
 * the next main-looper turn, hands the callback a TunnelService that reads the current tunnel
 * state. Later state numbers arrive through stateChanged as ConnectState values. setUpdateInterval
 * runs a repeating main-thread tick that turns byte-counter differences into rates. disconnect
 * removes the listener, clears the callback and stops the tick.
 */
package service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.Tunnel;

import status.ConnectState;

/**
 * A screen's connection to the tunnel. After connect, the callback gets the tunnel once, then each
 * state change; while the update interval is above 0 it also gets the traffic rates.
 */
public final class VpnConnection implements Tunnel.Listener {
    public interface Callback {
        void onServiceConnected(TunnelService service);

        void onStatusChanged(ConnectState state, String message);

        void onTrafficUpdated(TrafficStats stats);

        void onDisconnected();

        void onBinderDied();

        void onAdDismissed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private long interval;
    private long lastTx;
    private long lastRx;

    private final Runnable trafficTick = new Runnable() {
        @Override
        public void run() {
            long tx = Tunnel.txBytes();
            long rx = Tunnel.rxBytes();
            if (callback != null) {
                // The byte difference is scaled from the interval to one second, multiplying
                // before dividing to keep integer precision. For example, 50,000 bytes over 500 ms
                // gives 100,000 bytes per second.
                callback.onTrafficUpdated(new TrafficStats((tx - lastTx) * 1000 / interval, (rx - lastRx) * 1000 / interval));
            }
            lastTx = tx;
            lastRx = rx;
            handler.postDelayed(this, interval);
        }
    };

    public VpnConnection(boolean listenForDeath) {
    }

    public void connect(Activity activity, Callback callback) {
        this.callback = callback;
        Tunnel.addListener(this);
        handler.post(() -> {
            // Skipped if disconnect or another connect replaced the callback before this post ran.
            if (this.callback == callback) {
                callback.onServiceConnected(() -> Tunnel.state);
            }
        });
    }

    public void disconnect(Activity activity) {
        Tunnel.removeListener(this);
        callback = null;
        handler.removeCallbacks(trafficTick);
    }

    public void setUpdateInterval(long interval) {
        this.interval = interval;
        handler.removeCallbacks(trafficTick);
        if (interval > 0) {
            // Sets the starting counters so the first tick reports only traffic after this call.
            lastTx = Tunnel.txBytes();
            lastRx = Tunnel.rxBytes();
            handler.postDelayed(trafficTick, interval);
        }
    }

    @Override
    public void stateChanged(int state) {
        if (callback != null) {
            callback.onStatusChanged(ConnectState.values()[state], null);
        }
    }
}
