// Stand-in for Remote Config's ConfigCacheClient, kept in memory.
package com.google.firebase.remoteconfig.internal;

import d7.i_2;
import d7.l_2;

import x9.e_2;

public final class ConfigCacheClient {
    private e_2 container;

    /** ~ put: stored before the task is returned. */
    public synchronized i_2<e_2> d(e_2 container) {
        this.container = container;
        return l_2.e(container);
    }

    /** ~ get: null when nothing was stored. */
    public synchronized i_2<e_2> b() {
        return l_2.e(container);
    }
}
