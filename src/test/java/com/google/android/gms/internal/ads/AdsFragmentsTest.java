/*
 * Tests two ads fragments whose collaborators are given as lambdas. It checks l11's b and a
 * against a queued executor and a loader, and checks that oo0.b builds a new x10 from its two
 * providers.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class AdsFragmentsTest {
    @Test
    public void l11RendersThroughLoaderOnExecutor() throws Exception {
        ye1 req = new ye1() {};
        pe1 resp = new pe1(new ve1("ad"));
        List<Runnable> queue = new ArrayList<>();
        // Tasks go into queue instead of running. The loader reports the response's text and
        // whether it received the same request object.
        l11 r = new l11(null, null, queue::add, (q, p) -> Futures.immediateFuture(p.s.a + " " + (q == req)), null, null);
        // b is true only when the response holds a ve1 whose field is non-null.
        assertTrue(r.b(req, resp));
        assertFalse(r.b(req, new pe1(null)));
        assertFalse(r.b(req, new pe1(new ve1(null))));
        ListenableFuture f = r.a(req, resp);
        // The future is not done until the queued task runs.
        assertFalse(f.isDone());
        queue.remove(0).run();
        assertEquals("ad true", f.get());
    }

    @Test
    public void oo0BuildsX10FromProviders() {
        Context ctx = new ContextWrapper(null);
        AtomicInteger n = new AtomicInteger();
        oo0 f = new oo0(() -> ctx, () -> new rh0.Value(n.incrementAndGet()));
        // Each b call reads both providers again, so the context is the same while the values are
        // 1 then 2.
        x10 a = (x10) f.b(), b = (x10) f.b();
        assertSame(ctx, a.a);
        assertEquals(1, a.b);
        assertEquals(2, b.b);
    }
}
