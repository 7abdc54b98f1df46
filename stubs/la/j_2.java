// Stand-in for ZXing's EAN13Writer (obfuscated name), handing on to com.google.zxing.oned.EAN13Writer.
package la;

import java.util.EnumMap;

public final class j_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.EAN13Writer(), contents, format, hints);
    }
}
