// Stand-in for gms-ads' shaded Guava Futures (obfuscated name), handing on to com.google.common.util.concurrent.Futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class gu1 {
    // Futures.immediateFuture
    public static <V> k8.a_2<V> B(V value) {
        return new Wrapped<>(Futures.immediateFuture(value));
    }

    // Futures.transformAsync
    public static <I, O> k8.a_2<O> E(k8.a_2<I> input, AsyncFunction<? super I, ? extends O> fn, Executor executor) {
        return new Wrapped<>(Futures.transformAsync(input, fn, executor));
    }

    // Guava's own futures are not k8.a_2s; this one follows them.
    private static final class Wrapped<V> extends AbstractFuture<V> implements k8.a_2<V> {
        Wrapped(ListenableFuture<? extends V> future) {
            setFuture(future);
        }
    }
}
