// Stand-in for Remote Config's fetchAndActivate "then activate" lambda (obfuscated name).
package u8;

import d7.SuccessContinuation;
import d7.i_2;
import d7.l_2;

import w9.d_2;

import x9.e_2;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final d_2 remoteConfig;

    public a_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** ~ activate(): moves a fetched config to the activated cache; true only if there was one. */
    @Override
    public i_2<Boolean> then(Object unused) {
        e_2 fetched = remoteConfig.g.e.b().getResult();
        if (fetched == null) {
            return l_2.e(false);
        }
        remoteConfig.e.d(fetched);
        remoteConfig.g.e.d(null);
        return l_2.e(true);
    }
}
