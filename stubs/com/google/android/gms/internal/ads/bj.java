// Stand-in for ZXing's AztecWriter (obfuscated name), handing on to com.google.zxing.aztec.AztecWriter.
package com.google.android.gms.internal.ads;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class bj implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.aztec.AztecWriter(), contents, format, hints);
    }
}
