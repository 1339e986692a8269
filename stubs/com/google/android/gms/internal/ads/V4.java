// Stand-in for Google Mobile Ads (not served): disconnects the cache's client when run.
package com.google.android.gms.internal.ads;

import app.ads.remotecache.RemoteAssetCache;

public final class V4 implements Runnable {
    private final RemoteAssetCache cache;

    public V4(int kind, RemoteAssetCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        ((x6) cache.client).disconnect();
    }
}
