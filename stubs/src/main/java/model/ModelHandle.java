// Stand-in for ML Kit's on-device translation model handle (renamed internals): no model is available, so
// every translation fails with "unavailable".
package model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ModelHandle {
    public final AtomicBoolean released = new AtomicBoolean(false);

    public <T> Task<T> submit(Executor executor, Callable<T> call, Object cancellationToken) {
        return Tasks.forException(new IllegalStateException("On-device translation is not available"));
    }
}
