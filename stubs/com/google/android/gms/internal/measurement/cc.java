// Stand-in for a measurement phenotype flag accessor (obfuscated name): r supplies the current flags and may be replaced.
package com.google.android.gms.internal.measurement;

public final class cc {
    public interface Supplier {
        Object a();
    }

    // Without a flag server the flag keeps its default, off.
    public static Supplier r = () -> (bc_2) () -> false;
}
