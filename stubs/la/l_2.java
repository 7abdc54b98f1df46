// Stand-in for ZXing's ITFWriter (obfuscated name), handing on to com.google.zxing.oned.ITFWriter.
package la;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class l_2 implements fa.f {
    @Override
    public BitMatrix j(String contents, BarcodeFormat format, EnumMap hints) {
        return fa.f.encode(new com.google.zxing.oned.ITFWriter(), contents, format, hints);
    }
}
