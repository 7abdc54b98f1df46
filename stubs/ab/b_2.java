// Stand-in for Kotlin's LinesSequence (obfuscated name), handing on to kotlin.io.TextStreamsKt.lineSequence.
package ab;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;

public final class b_2 implements jb.e_2<String> {
    private final BufferedReader reader;

    public b_2(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
