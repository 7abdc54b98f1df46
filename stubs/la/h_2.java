// Stand-in for ZXing's Code93Writer (obfuscated name), handing on to com.google.zxing.oned.Code93Writer.
package la;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class h_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.Code93Writer(), contents, format, hints);
    }
}
