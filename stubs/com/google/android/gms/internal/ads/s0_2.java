// Stand-in for ZXing's PDF417Writer (obfuscated name), handing on to com.google.zxing.pdf417.PDF417Writer.
package com.google.android.gms.internal.ads;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class s0_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.pdf417.PDF417Writer(), contents, format, hints);
    }
}
