// Stand-in for Google Mobile Ads (not served): sends a request to the connected cache service.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;

public final class X9 implements AsyncFunction<x6, ParcelFileDescriptor> {
    private final T9 request;

    public X9(int kind, T9 request) {
        this.request = request;
    }

    @Override
    public ListenableFuture<ParcelFileDescriptor> apply(x6 client) throws IOException {
        return Futures.immediateFuture(client.open(request));
    }
}
