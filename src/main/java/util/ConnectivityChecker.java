/*
 * Reports whether the device has a connected active network, asking the application instance's
 * connectivity service. No active network counts as offline.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norvetra.vision.tunnel.application.GreenApplication;

/**
 * Network state: true while the device has a connected network.
 */
public final class ConnectivityChecker {
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) GreenApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
