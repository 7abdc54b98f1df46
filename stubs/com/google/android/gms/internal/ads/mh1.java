// Stand-in for ExoPlayer's ParsableByteArray (obfuscated name): a holds the data, b(limit) resets it.
package com.google.android.gms.internal.ads;

public final class mh1 {
    public byte[] a = new byte[0];

    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
    }
}
