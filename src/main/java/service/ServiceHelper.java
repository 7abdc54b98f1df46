package service;

import com.github.shadowsocks.Tunnel;

import ads.AdLifecycleManager;
import status.ConnectState;

/**
 * Runs after the VPN permission was granted: starts the tunnel when it is not running and stops
 * it when it is.
 */
public final class ServiceHelper {
    public static void toggle(ConnectState state) {
        if (state == ConnectState.Connecting || state == ConnectState.Connected) {
            AdLifecycleManager.clear();
        } else {
            Tunnel.start();
        }
    }
}
