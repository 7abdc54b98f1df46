// Stand-in for Firebase's RemoteConfigComponent (obfuscated name).
package w9;

import android.content.Context;

public final class l_2 {
    private final Context context;
    private d_2 remoteConfig;

    public l_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** ~ getDefault(): one FirebaseRemoteConfig per app. */
    public synchronized d_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new d_2(context);
        }
        return remoteConfig;
    }
}
