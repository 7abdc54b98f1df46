// Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager binder (the type of s2_2.f).
package r5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ou;

public final class SettingManagerBinder {
    private r2_2 listener;

    /** Sets the callback that initialize() completes. */
    public void P1(r2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the adapter creator; there are no mediation adapters here. */
    public void z0(ou creator) throws RemoteException {
    }

    /** Nothing to load in-process, so initialization completes at once. */
    public void initialize() {
        if (listener != null) {
            listener.a();
        }
    }
}
