// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name); initialization is local only.
package w2;

import android.content.Context;

public final class v_2 {
    /** d: application id, f: client token. */
    public static String d, f;
    private static boolean initialized;

    /** ~ isInitialized(). */
    public static synchronized boolean h() {
        return initialized;
    }

    /** ~ sdkInitialize(Context). */
    public static synchronized void k(Context context) {
        initialized = true;
    }
}
