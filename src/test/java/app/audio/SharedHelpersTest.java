package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.ah1;
import com.google.android.gms.internal.ads.mh1;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SharedHelpersTest {
    private static a0_2 header(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return SharedHelpers.parseHeader(new ah1(data));
    }

    @Test
    public void audioHeaderIsParsedAndWritten() {
        a0_2 info = header(0xAC, 0x41, 0x00, 0x10, 0x00, 0x14, 0xC0);
        assertEquals(48000, info.sampleRate);
        assertEquals(22, info.frameSize);
        assertEquals(1602, info.sampleCount);
        info = header(0xAC, 0x40, 0xFF, 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
        assertEquals(44100, info.sampleRate);
        assertEquals(65543, info.frameSize);
        assertEquals(0, info.sampleCount);
        mh1 buffer = new mh1();
        SharedHelpers.writeSampleHeader(0x012345, buffer);
        assertArrayEquals(new byte[]{(byte) 0xAC, 0x40, -1, -1, 0x01, 0x23, 0x45}, buffer.a);
    }

    @Test
    public void barcodesAreEncoded() {
        BitMatrix qr = SharedHelpers.INSTANCE_ONE.j("hello", BarcodeFormat.QR_CODE, null);
        assertEquals(29, qr.getWidth());
        assertEquals(29, qr.getHeight());
        assertEquals("No encoder available for format MAXICODE", assertThrows(IllegalArgumentException.class,
                () -> SharedHelpers.INSTANCE_ONE.j("x", BarcodeFormat.MAXICODE, null)).getMessage());

        ka.d_2 context = new ka.d_2("ABCD");
        SharedHelpers.INSTANCE_ONE.d(context);
        assertEquals("\u0004\u0020\u00c4", context.e.toString());
        assertEquals(4, context.f_3);
        assertEquals(0, context.g);
        assertEquals("Illegal character: a (0x0061)", assertThrows(IllegalArgumentException.class,
                () -> SharedHelpers.INSTANCE_ONE.d(new ka.d_2("a"))).getMessage());

        assertEquals("\u0004\u0020\u00c4", SharedHelpers.encodeToCodewords(new StringBuilder("\1\2\3\4")));
        assertThrows(IllegalStateException.class, () -> SharedHelpers.encodeToCodewords(new StringBuilder()));
    }

    @Test
    public void textIsReadLineByLine() throws Exception {
        assertEquals("x\ny", SharedHelpers.readText(new StringReader("x\ny")));
        List<Object> lines = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new StringReader("a\nb\r\nc"));
        SharedHelpers.forEachLine(reader, line -> lines.add(line));
        assertEquals(List.of("a", "b", "c"), lines);
        assertThrows(IOException.class, reader::read);
        BufferedReader failing = new BufferedReader(new StringReader("a"));
        RuntimeException boom = new RuntimeException("boom");
        assertSame(boom, assertThrows(RuntimeException.class, () -> SharedHelpers.forEachLine(failing, line -> {
            throw boom;
        })));
        assertThrows(IOException.class, failing::read);
    }

    @Test
    public void valuesAreClampedAndLookedUp() throws Exception {
        assertEquals(2, SharedHelpers.clamp(1, 2, 5));
        assertEquals(5, SharedHelpers.clamp(9, 2, 5));
        assertEquals(3, SharedHelpers.clamp(3, 2, 5));
        assertEquals(10, SharedHelpers.clampCapacity(5, 10));
        assertEquals(1073741823, SharedHelpers.clampCapacity(Integer.MAX_VALUE, 0));
        assertEquals("min (1073741824) must be less than or equal to max (1073741823)", assertThrows(
                IllegalArgumentException.class, () -> SharedHelpers.clampCapacity(0, 1073741824)).getMessage());
        String[] keys = {"a", null, "a"};
        String[] values = {"1", "2", "3"};
        assertEquals("1", SharedHelpers.findMatching("a", keys, values));
        assertEquals("2", SharedHelpers.findMatching(null, keys, values));
        assertNull(SharedHelpers.findMatching("z", keys, values));
        assertArrayEquals(new int[]{1, 10, 0, 6, 1}, new int[]{SharedHelpers.indexToValue(0),
                SharedHelpers.indexToValue(9), SharedHelpers.indexToValue(10), SharedHelpers.fromIndex(5),
                SharedHelpers.fromIndex(6)});
    }

    @Test
    public void resultsAndThreads() throws Exception {
        IllegalStateException cause = new IllegalStateException("x");
        assertEquals("Failure(" + cause + ")", SharedHelpers.toResult(new mb.s(cause)).toString());
        assertEquals("v", SharedHelpers.toResult("v"));
        CompletableFuture<String> ran = new CompletableFuture<>();
        SharedHelpers.startThread("worker", () -> ran.complete(Thread.currentThread().getName()));
        assertEquals("worker", ran.get(5, TimeUnit.SECONDS));
    }
}
