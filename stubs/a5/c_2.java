// Stand-in for ZXing's UPCAWriter (obfuscated name), handing on to com.google.zxing.oned.UPCAWriter.
package a5;

import java.util.EnumMap;

public final class c_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.UPCAWriter(), contents, format, hints);
    }
}
