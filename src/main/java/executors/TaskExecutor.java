/*
 * Work handed to the shared INSTANCE runs on a cached pool of daemon threads named TaskExecutor,
 * created on demand and reused while idle.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** The shared background executor that the callers hand their work to. */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

    /**
     * Unlike execute, a failure inside the task is kept in the returned Future rather than
     * reaching the thread's uncaught-exception handler.
     */
    public Future<?> submit(Runnable task) {
        return pool.submit(task);
    }
}
