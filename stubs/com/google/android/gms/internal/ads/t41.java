// Stand-in for a gms-ads holder (obfuscated name) whose field c forwards I4 calls.
package com.google.android.gms.internal.ads;

public final class t41 {
    public Target c;

    public interface Target {
        void I4(sl value);
    }
}
