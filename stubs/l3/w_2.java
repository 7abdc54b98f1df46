// Stand-in for Remote Config's setConfigSettingsAsync callable (an R8-merged lambda, obfuscated name).
package l3;

import java.util.concurrent.Callable;

import w9.d_2;
import w9.i_2;

public final class w_2 implements Callable<Void> {
    private final d_2 remoteConfig;
    private final i_2 settings;

    /** kind picks the merged lambda; only 1 (store the settings) is used. */
    public w_2(d_2 remoteConfig, int kind, i_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
