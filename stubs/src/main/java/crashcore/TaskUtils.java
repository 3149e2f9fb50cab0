// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): waiting for a Task.
package crashcore;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    /** Runs a step on the thread that asks for it. */
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private TaskUtils() {
    }

    /** The result of [task], waiting at most 4 seconds for it. */
    public static Object awaitResult(Task<?> task) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener() {
            @Override
            public void onComplete(Task t) {
                done.countDown();
            }
        });
        if (!done.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }

    /** [awaitResult] under the name the crash handler calls it by. */
    public static Object await(Task<?> task) throws Exception {
        return awaitResult(task);
    }
}
