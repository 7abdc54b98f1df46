// Stand-in for ZXing's EAN13Writer (obfuscated name), handing on to com.google.zxing.oned.EAN13Writer.
package la;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class j_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.EAN13Writer(), contents, format, hints);
    }
}
