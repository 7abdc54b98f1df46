// Stand-in for the Mobile Ads SDK's feature flag type (the type of cl.w9, mm.a, mm.b).
package com.google.android.gms.internal.ads;

public final class AdsFlag<T> {
    private final T value;

    public AdsFlag(T value) {
        this.value = value;
    }

    /** No flag server here, so the value is the default. */
    public T d() {
        return value;
    }
}
