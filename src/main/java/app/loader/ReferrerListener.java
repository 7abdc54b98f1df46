/*
 * Handles the install referrer setup result for the load screen. On success with a ready client it
 * clears TUNNEL_FIRST, sets GREEN_FROM_FACE100 when the referrer names one of several ad sources,
 * and asks the screen to load remote config. Other outcomes close the client and, except for a
 * disconnect, also load the config.
 */
package app.loader;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.norvetra.vision.tunnel.act.load.LoadAct;
import com.google.android.gms.internal.ads.w0_2;

import prefs.PrefStore;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final LoadAct act;
    public final InstallReferrerClient client;

    public ReferrerListener(LoadAct loadAct, InstallReferrerClient installReferrerClient) {
        this.act = loadAct;
        this.client = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            InstallReferrerClient installReferrerClient = client;
            // An OK result with a client that is not ready skips both the referrer read and
            // loadRemoteConfig, so that path requests no remote config here.
            if (installReferrerClient.isReady()) {
                try {
                    String referrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                    // TUNNEL_FIRST is cleared before the matching, so it is cleared even when no
                    // source matches.
                    PrefStore.putBoolean("TUNNEL_FIRST", false);
                    // These are plain substring matches anywhere in the referrer, so
                    // "utm_source=x&gclid=abc" sets the flag; this code only ever sets it to true
                    // and never clears it.
                    if (referrer.contains("fb4a") ||
                            referrer.contains("gclid") ||
                            referrer.contains("facebook") ||
                            referrer.contains("youtubeads") ||
                            referrer.contains("bytedance") ||
                            referrer.contains("adjust"))
                        PrefStore.putBoolean("GREEN_FROM_FACE100", true);

                    // Remote config is requested after the referrer read, and also when the read
                    // throws a RemoteException or setup ends with another response code.
                    w0_2.i();
                    act.loadRemoteConfig();

                } catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                    act.loadRemoteConfig();
                }
            }
            // Closed after an OK result whether or not the client was ready, and after any other
            // response code.
            installReferrerClient.endConnection();
        } else {
            client.endConnection();
            act.loadRemoteConfig();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect only closes the client and does not request remote config.
        client.endConnection();
    }
}
