// Stand-in for the gms-ads native video view holder (obfuscated name): t is its listener, null until set.
package com.google.android.gms.internal.ads;

public final class vq0 {
    public eo0 t;
}
