// Stand-in for ZXing's CodaBarWriter (obfuscated name), handing on to com.google.zxing.oned.CodaBarWriter.
package la;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class b_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.CodaBarWriter(), contents, format, hints);
    }
}
