// Stand-in for ZXing's Code128Writer (obfuscated name), handing on to com.google.zxing.oned.Code128Writer.
package la;

import java.util.EnumMap;

public final class d_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.Code128Writer(), contents, format, hints);
    }
}
