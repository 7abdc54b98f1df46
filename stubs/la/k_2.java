// Stand-in for ZXing's EAN8Writer (obfuscated name), handing on to com.google.zxing.oned.EAN8Writer.
package la;

import java.util.EnumMap;

public final class k_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.EAN8Writer(), contents, format, hints);
    }
}
