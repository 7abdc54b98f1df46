// Stand-in for ZXing's DataMatrixWriter (obfuscated name), handing on to com.google.zxing.datamatrix.DataMatrixWriter.
package androidx.activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class n_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.datamatrix.DataMatrixWriter(), contents, format, hints);
    }
}
