// Stand-in for ZXing's Code93Writer (obfuscated name), handing on to com.google.zxing.oned.Code93Writer.
package la;

import java.util.EnumMap;

public final class h_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.Code93Writer(), contents, format, hints);
    }
}
