// Stand-in for Google Mobile Ads (not served): listenable future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class Xw<V> extends SimpleForwardingListenableFuture<V> {
    Xw(ListenableFuture<V> future) {
        super(future);
    }
}
