// Stand-in for Remote Config's ConfigFetchHandler (obfuscated name).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;
    public final Executor c;
    /** Fetched configs. */
    public final ConfigCacheClient e;
    public final c_2 g;
    /** Custom HTTP headers. */
    public final Map<String, String> h = new HashMap<>();

    public b_2(Executor executor, ConfigCacheClient fetched, c_2 metadata) {
        c = executor;
        e = fetched;
        g = metadata;
    }
}
