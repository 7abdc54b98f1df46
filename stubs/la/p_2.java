// Stand-in for ZXing's UPCEWriter (obfuscated name), handing on to com.google.zxing.oned.UPCEWriter.
package la;

import java.util.EnumMap;

public final class p_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.oned.UPCEWriter(), contents, format, hints);
    }
}
