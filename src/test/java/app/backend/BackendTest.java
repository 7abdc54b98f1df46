/*
 * Tests three things. First, BackendResponseValue's equality, hash and text. Second,
 * DynamicHolder.get, which builds a new registry on each call. Third, createExtractor's reflective
 * construction: a missing class is remembered as null, while other failures are thrown again on
 * every call.
 */
package app.backend;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.google.android.gms.internal.ads.p0_2;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import provider.InstanceProvider;
import util.EnumValues;

public class BackendTest {
    @Test
    public void responseValue() {
        // 2^33 + 5 = 8589934597. Its high 32 bits (2) differ from its low ones (5), so the hash
        // must fold both halves: 5 ^ 2 = 7, the last term at 197.
        long wait = 1L << 33 | 5;
        BackendResponseValue v = new BackendResponseValue(2, wait);
        // equals accepts any BackendResponse with the same values, not only another
        // BackendResponseValue.
        assertEquals(v, new BackendResponse() {
            public int getStatus() { return 2; }
            public long getNextRequestWaitMillis() { return wait; }
        });
        assertNotEquals(v, new BackendResponseValue(3, wait));
        // This value has the same low 32 bits as wait but not the same high bits, which shows the
        // full long is compared.
        assertNotEquals(v, new BackendResponseValue(2, 5));
        assertEquals(((EnumValues.hash(2) ^ 1000003) * 1000003) ^ 7, v.hashCode());
        assertEquals("BackendResponse{status=TRANSIENT_ERROR, nextRequestWaitMillis=8589934597}", v.toString());
        // Status code 0 gives a null status, which is rejected with this message.
        assertEquals("Null status", assertThrows(NullPointerException.class, () -> new BackendResponseValue(0, 1)).getMessage());
    }

    @Test
    public void getBuildsRegistryPerCall() {
        ContextFactory f = new ContextFactory();
        DynamicHolder h = new DynamicHolder((InstanceProvider) () -> new ContextWrapper(null), 0, (InstanceProvider) () -> f);
        // Two calls give two registries. Each has a different context from the first provider but
        // the same factory from the second.
        BackendRegistry a = (BackendRegistry) h.get(), b = (BackendRegistry) h.get();
        assertNotSame(a.context, b.context);
        assertSame(f, a.contextFactory);
    }

    public static final class Ext implements p0_2 {
        final String arg;
        public Ext(String arg) { this.arg = arg; }
    }

    @Test
    public void createExtractor() {
        DynamicHolder ok = new DynamicHolder(() -> Ext.class.getConstructor(String.class));
        assertEquals("x", ((Ext) ok.createExtractor("x")).arg);
        // Called with no arguments, the String constructor cannot be used, and this is reported as
        // IllegalStateException.
        assertThrows(IllegalStateException.class, ok::createExtractor);
        AtomicInteger calls = new AtomicInteger();
        DynamicHolder missing = new DynamicHolder(() -> { calls.incrementAndGet(); throw new ClassNotFoundException(); });
        assertNull(missing.createExtractor());
        assertNull(missing.createExtractor());
        // A ClassNotFoundException yields null and is not retried: the supplier ran once across
        // two calls.
        assertEquals(1, calls.get());
        DynamicHolder broken = new DynamicHolder(() -> { calls.incrementAndGet(); throw new NoSuchMethodException(); });
        RuntimeException e = assertThrows(RuntimeException.class, broken::createExtractor);
        assertEquals("Error instantiating extension", e.getMessage());
        assertTrue(e.getCause() instanceof NoSuchMethodException);
        assertThrows(RuntimeException.class, broken::createExtractor);
        // Other failures are wrapped and retried, so the count goes from 1 to 3 over two calls.
        assertEquals(3, calls.get());
    }
}
