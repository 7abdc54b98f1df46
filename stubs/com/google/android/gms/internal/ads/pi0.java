// Stand-in for a gms-ads listener (obfuscated name) that SharedHelpers.e notifies.
package com.google.android.gms.internal.ads;

public interface pi0 {
    void z();
}
