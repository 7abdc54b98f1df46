// Stand-in for ZXing's BitMatrix (obfuscated name; final upstream, so wrapped), and the bridge the writer shells hand on through.
package ia;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public final class b_2 {
    public final BitMatrix a;

    public b_2(BitMatrix a) {
        this.a = a;
    }

    // Writer.encode at size 0x0 (the symbol's own size, as R8 folded the size away); hint keys are matched by name.
    public static b_2 encode(Writer writer, String contents, fa.a_2 format, EnumMap<?, ?> hints) {
        Map<EncodeHintType, Object> map = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<?, ?> e : hints.entrySet()) {
                map.put(EncodeHintType.valueOf(((Enum<?>) e.getKey()).name()), e.getValue());
            }
        }
        try {
            return new b_2(writer.encode(contents, BarcodeFormat.valueOf(format.name()), 0, 0, map));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
