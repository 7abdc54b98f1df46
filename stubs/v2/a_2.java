// Stand-in for Play Install Referrer's InstallReferrerClientImpl (obfuscated name); no Play Store service.
package v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class a_2 extends InstallReferrerClient {
    private volatile boolean ready;

    public a_2(Context context) {
    }

    /** ~ startConnection: connects at once and reports OK on the main looper. */
    public void d(InstallReferrerStateListener listener) {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** The referrer is the setting install.referrer (a system property). */
    @Override
    public ReferrerDetails getInstallReferrer() {
        if (!ready) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(System.getProperty("install.referrer",
                "utm_source=google-play&utm_medium=organic"));
    }

    @Override
    public void endConnection() {
        ready = false;
    }
}
