// Stand-in for ZXing's Writer interface (obfuscated name; width/height folded away by R8), and the bridge the
// writer shells hand on through.
package fa;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public interface f {
    BitMatrix j(String contents, BarcodeFormat format, EnumMap hints);

    // Writer.encode at size 0x0 (the symbol's own size, as R8 folded the size away); hint keys are matched by name.
    static BitMatrix encode(Writer writer, String contents, BarcodeFormat format, EnumMap<?, ?> hints) {
        Map<EncodeHintType, Object> map = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<?, ?> e : hints.entrySet()) {
                map.put(EncodeHintType.valueOf(((Enum<?>) e.getKey()).name()), e.getValue());
            }
        }
        try {
            return writer.encode(contents, format, 0, 0, map);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
