// Stand-in for a gms-ads merged lambda class (obfuscated name); what the callers pass (the lambda's int and its capture) is not kept.
package com.google.android.gms.internal.ads;

public final class va0 {
    public va0(int kind, Object captured) {
    }
}
