// Stand-in for ZXing's QRCodeWriter (obfuscated name), handing on to com.google.zxing.qrcode.QRCodeWriter.
package com.google.android.gms.internal.ads;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class z_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.qrcode.QRCodeWriter(), contents, format, hints);
    }
}
