// Stand-in for ZXing's CodaBarWriter (obfuscated name), handing on to com.google.zxing.oned.CodaBarWriter.
package la;

import java.util.EnumMap;

public final class b_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.CodaBarWriter(), contents, format, hints);
    }
}
