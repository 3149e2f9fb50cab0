/*
 * Runs request tasks on a bounded, growable thread pool sized from the processor count. Tasks the
 * pool cannot accept are logged and not run, and no exception is thrown.
 */
package org.tellevo.ads.common.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.tellevo.ads.common.log.AdsLog;

public class RequestExecutor implements TaskExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int BLOCKING_QUEUE_CAPACITY = 128;

    private final ThreadPoolExecutor executor;

    public RequestExecutor() {
        // Core size is max(2, min(CPU_COUNT - 1, 4)). Eight processors give 4 core threads and a
        // maximum of 17, and two processors give 2 and 5. Threads beyond the core start only after
        // 128 tasks are queued.
        executor = new ThreadPoolExecutor(
                Math.max(2, Math.min(CPU_COUNT - 1, 4)),
                MAXIMUM_POOL_SIZE,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(BLOCKING_QUEUE_CAPACITY),
                new NamedThreadFactory("Request"),
                (r, executor) -> RequestExecutor.handleRejection(r, (ThreadPoolExecutor) executor));

        // Even core threads exit after 60 idle seconds, so an idle pool shrinks to zero threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static void handleRejection(Runnable r, ThreadPoolExecutor executor) {
        logRejection(r, executor);
    }

    private static void logRejection(Runnable r, ThreadPoolExecutor executor) {
        AdsLog.e("Runnable [%s] rejected from [%s] ", r.toString(), "Request");
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
