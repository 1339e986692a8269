// Stand-in for Google Mobile Ads (not served): shared executors.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class Td {
    private static final ThreadFactory THREADS = new ThreadFactoryBuilder().setDaemon(true).build();
    public static final Sd a = new Sd(Executors.newCachedThreadPool(THREADS));
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor(THREADS);
}
