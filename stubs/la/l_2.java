// Stand-in for ZXing's ITFWriter (obfuscated name), handing on to com.google.zxing.oned.ITFWriter.
package la;

import java.util.EnumMap;

public final class l_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.ITFWriter(), contents, format, hints);
    }
}
