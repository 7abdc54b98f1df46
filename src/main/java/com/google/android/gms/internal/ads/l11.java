/*
 * Decides whether a response can be handled and, if so, builds the result asynchronously. b
 * accepts the pair only when response.s and its field a are both non-null. a starts from an
 * already-completed null future and hands this instance, the request and the response to k11,
 * whose returned future becomes the result.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class l11 implements r01 {
    public final Context b;
    public final cf1 d;
    public final Executor e;
    public final le0 a;
    public final ds0 c;
    public final ko1 f;


    public l11(le0 component, Context context,
                            Executor executor,
                            ds0 loader,
                            cf1 config, ko1 tracker) {
        this.a = component;
        this.b = context;
        this.e = executor;
        this.c = loader;
        this.d = config;
        this.f = tracker;
    }

    @Override
    public final boolean b(ye1 request, pe1 response) {
        ve1 info = response.s;
        return info != null && info.a != null;
    }

    @Override
    public final ListenableFuture a(final ye1 request, final pe1 response) {
        // Chaining onto immediateFuture(null) makes k11 run on executor e rather than on the
        // calling thread.
        return Futures.transformAsync(Futures.immediateFuture(null), new k11(this, request, response), this.e);
    }
}
