/*
 * Creates named daemon threads for a pool. Each thread gets an UncaughtErrorHandler, which calls
 * back into reportUncaughtError to log the thread name and exception message.
 */
package org.tellevo.ads.common.internal;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.tellevo.ads.common.log.AdsLog;

public class NamedThreadFactory implements ThreadFactory {

    private final String poolName;
    /**
     * The counter is per factory and starts at 1. getAndIncrement is atomic, so threads created
     * concurrently still get distinct numbers.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(String poolName) {
        this.poolName = poolName;
    }

    public static void reportUncaughtError(Thread t, Throwable e) {
        logUncaughtError(t, e);
    }

    private static void logUncaughtError(Thread t, Throwable e) {
        AdsLog.eTag("ThreadFactory", "Thread [" + t.getName() + "] with error [" + e.getMessage() + "]");
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.setPriority(9);
        // Pool "Request" yields wgt-request-pool-1, then wgt-request-pool-2, and so on.
        thread.setName(String.format(Locale.US, "wgt-%s-pool-%d", poolName.toLowerCase(), threadNumber.getAndIncrement()));
        // Daemon threads do not keep the process alive on their own.
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new UncaughtErrorHandler());
        return thread;
    }
}
