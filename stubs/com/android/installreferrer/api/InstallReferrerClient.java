// Stand-in for Play Install Referrer's InstallReferrerClient.
package com.android.installreferrer.api;

import android.os.RemoteException;

public abstract class InstallReferrerClient {
    /** Setup response codes; only OK is used here. */
    public @interface InstallReferrerResponse {
        int OK = 0;
    }

    public abstract boolean isReady();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    public abstract void endConnection();
}
