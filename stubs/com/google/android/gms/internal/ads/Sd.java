// Stand-in for Google Mobile Ads (not served): background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Sd implements Executor {
    private final Executor pool;

    Sd(Executor pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
