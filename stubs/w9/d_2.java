// Stand-in for FirebaseRemoteConfig (obfuscated name); there is no server, so values are the defaults.
package w9;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.concurrent.Executor;

import t8.n_2;

import x9.e_2;

public final class d_2 {
    public final Context a;
    public final Executor c = n_2.INSTANCE;
    /** e: activated configs, f: defaults. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final b_2 g;

    d_2(Context context) {
        a = context;
        g = new b_2(c, new ConfigCacheClient(), new c_2(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** ~ getString: the activated value, else the default, else "". */
    public String a(String key) {
        String value = value(e, key);
        if (value == null) {
            value = value(f, key);
        }
        return value == null ? "" : value;
    }

    private static String value(ConfigCacheClient cache, String key) {
        e_2 container = cache.b().getResult();
        return container == null ? null : container.a.optString(key, null);
    }
}
