// Stand-in for l11's async step (obfuscated name), a Guava AsyncFunction: loads the ad through l11's loader.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class k11 implements AsyncFunction<Object, Object> {
    public final l11 a;
    public final ye1 b;
    public final pe1 c;

    public k11(l11 renderer, ye1 request, pe1 response) {
        a = renderer;
        b = request;
        c = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<Object> apply(Object ignored) {
        return a.c.a(b, c);
    }
}
