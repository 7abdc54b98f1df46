// Stand-in for the Mobile Ads SDK's MobileAdsSettingManager singleton (obfuscated name).
package r5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import p5.b_2;

public final class s2_2 {
    private static final s2_2 instance = new s2_2();

    /** Lock for the flags and the queue. */
    public final Object a = new Object();
    /** Callbacks waiting for the end of initialization. */
    public final List<b_2> b = new ArrayList<>();
    /** c: initializing, d: initialized. */
    public boolean c, d;
    /** Lock for the setup. */
    public final Object e = new Object();
    public SettingManagerBinder f;

    public static s2_2 c() {
        return instance;
    }

    /** Makes sure the settings binder exists. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingManagerBinder();
        }
    }

    /** Initialization status: there are no adapters, so it is only whether setup finished. */
    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    /** Initializes on the calling thread; the binder answers through the registered r2_2. */
    public void e(Context context) {
        a(context);
        f.initialize();
    }
}
