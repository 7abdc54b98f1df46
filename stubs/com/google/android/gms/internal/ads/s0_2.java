// Stand-in for ZXing's PDF417Writer (obfuscated name), handing on to com.google.zxing.pdf417.PDF417Writer.
package com.google.android.gms.internal.ads;

import java.util.EnumMap;

public final class s0_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.pdf417.PDF417Writer(), contents, format, hints);
    }
}
