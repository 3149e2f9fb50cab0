// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the worker that runs the
// reporter's jobs one after another and hands back a Task of each.
package crashcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class BackgroundWorker {
    private final ExecutorService executor;

    public BackgroundWorker(ExecutorService executor) {
        this.executor = executor;
    }

    public <T> Task<T> submit(Callable<T> job) {
        return Tasks.call(executor, job);
    }

    public Task<Object> submit(final Runnable job) {
        return Tasks.call(executor, new Callable<Object>() {
            @Override
            public Object call() {
                job.run();
                return null;
            }
        });
    }
}
