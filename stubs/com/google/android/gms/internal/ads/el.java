// Stand-in for a gms-ads merged holder class (obfuscated name); the callers' int, which picked the merged class, is not kept.
package com.google.android.gms.internal.ads;

public final class el {
    public el(int kind) {
    }
}
