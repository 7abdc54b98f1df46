// Stand-in for ZXing's DataMatrixWriter (obfuscated name), handing on to com.google.zxing.datamatrix.DataMatrixWriter.
package androidx.activity;

import java.util.EnumMap;

public final class n_2 implements fa.f {
    @Override
    public ia.b_2 j(String contents, fa.a_2 format, EnumMap hints) {
        return ia.b_2.encode(new com.google.zxing.datamatrix.DataMatrixWriter(), contents, format, hints);
    }
}
