// Stand-in for ZXing's UPCAWriter (obfuscated name), handing on to com.google.zxing.oned.UPCAWriter.
package a5;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class c_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.UPCAWriter(), contents, format, hints);
    }
}
