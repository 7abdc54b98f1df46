// Stand-in for ExoPlayer's ParsableBitArray (obfuscated name): reads bits most significant first.
package com.google.android.gms.internal.ads;

public final class ah1 {
    private final byte[] data;
    private int position; // in bits

    public ah1(byte[] data) {
        this.data = data;
    }

    public int b(int count) {
        int value = 0;
        for (int n = 0; n < count; n++) {
            value = (value << 1) | (h() ? 1 : 0);
        }
        return value;
    }

    public boolean h() {
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }

    public void g(int count) {
        position += count;
    }
}
