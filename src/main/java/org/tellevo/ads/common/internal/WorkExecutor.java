/*
 * Runs work tasks one at a time, in submission order, on a single named daemon thread. Up to 128
 * tasks can wait in its queue.
 */
package org.tellevo.ads.common.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.tellevo.ads.common.log.AdsLog;

public class WorkExecutor implements TaskExecutor {

    private final ThreadPoolExecutor executor;

    public WorkExecutor() {
        // With core and maximum both 1, the thread does not time out. With one task running and
        // 128 queued, the next submission is rejected, logged and not run.
        executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(128),
                new NamedThreadFactory("Work"),
                (r, executor) -> WorkExecutor.handleRejection(r, (ThreadPoolExecutor) executor));
    }

    public static void handleRejection(Runnable r, ThreadPoolExecutor executor) {
        logRejection(r, executor);
    }

    private static void logRejection(Runnable r, ThreadPoolExecutor executor) {
        AdsLog.e("Runnable [%s] rejected from [%s] ", r.toString(), "Work");
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
