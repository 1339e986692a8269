// Stand-in for Google Mobile Ads (not served): connection callback.
package com.google.android.gms.internal.ads;

import app.ads.remotecache.RemoteAssetCache;

public final class Kj {
    private final RemoteAssetCache cache;
    private final Vd<Object> future;

    public Kj(RemoteAssetCache cache, Vd<Object> future, int kind, boolean flag) {
        this.cache = cache;
        this.future = future;
    }

    void onConnected() {
        future.set(cache.client);
    }
}
