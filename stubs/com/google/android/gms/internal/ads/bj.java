// Stand-in for ZXing's AztecWriter (obfuscated name), handing on to com.google.zxing.aztec.AztecWriter.
package com.google.android.gms.internal.ads;

import java.util.EnumMap;

public final class bj implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.aztec.AztecWriter(), contents, format, hints);
    }
}
