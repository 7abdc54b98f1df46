// Stand-in for ZXing's Code39Writer (obfuscated name), handing on to com.google.zxing.oned.Code39Writer.
package la;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class f implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.Code39Writer(), contents, format, hints);
    }
}
