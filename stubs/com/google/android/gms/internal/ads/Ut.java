// Stand-in for Google Mobile Ads (not served): future utilities.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Ut {
    public static <I, O> Xw<O> j0(ListenableFuture<I> in, AsyncFunction<? super I, ? extends O> fn, Executor ex) {
        return new Xw<>(Futures.transformAsync(in, fn, ex));
    }

    /** Fails with a TimeoutException if the input is not done in time. */
    public static <V> Xw<V> l0(ListenableFuture<V> in, long time, TimeUnit unit, ScheduledExecutorService ex) {
        return new Xw<>(Futures.withTimeout(in, time, unit, ex));
    }
}
