// Stand-in for ZXing's Data Matrix EncoderContext (package-private upstream; obfuscated names), symbol lookup handed on to SymbolInfo.
package ka;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class d_2 {
    public final String a; // message
    public final StringBuilder e = new StringBuilder(); // codewords
    public int f_3; // position
    public int g = -1; // new encoding, -1 = none
    public Symbol h; // current symbol, null = not looked up
    public int i; // characters skipped at the end

    public d_2(String message) {
        a = message;
    }

    public boolean c() {
        return f_3 < a.length() - i;
    }

    public char b() {
        return a.charAt(f_3);
    }

    public int a() {
        return e.length();
    }

    // updateSymbolInfo: looks a bigger symbol up only when the current one cannot hold length codewords.
    public void d(int length) {
        if (h == null || length > h.b) {
            h = new Symbol(SymbolInfo.lookup(length, SymbolShapeHint.FORCE_NONE, null, null, true).getDataCapacity());
        }
    }

    // SymbolInfo as SharedHelpers reads it: its data capacity.
    public static final class Symbol {
        public final int b;

        public Symbol(int dataCapacity) {
            b = dataCapacity;
        }
    }
}
