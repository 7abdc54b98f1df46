// Stand-in for ZXing's QRCodeWriter (obfuscated name), handing on to com.google.zxing.qrcode.QRCodeWriter.
package com.google.android.gms.internal.ads;

import java.util.EnumMap;

public final class z_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.qrcode.QRCodeWriter(), contents, format, hints);
    }
}
