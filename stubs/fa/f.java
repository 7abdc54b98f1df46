// Stand-in for ZXing's Writer interface (obfuscated name; width/height folded away by R8).
package fa;

import java.util.EnumMap;

public interface f {
    ia.b_2 j(String contents, a_2 format, EnumMap hints);
}
