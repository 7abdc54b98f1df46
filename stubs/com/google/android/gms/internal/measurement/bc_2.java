// Stand-in for a measurement phenotype flags interface (obfuscated name): n() is the flag's current value.
package com.google.android.gms.internal.measurement;

public interface bc_2 {
    boolean n();
}
