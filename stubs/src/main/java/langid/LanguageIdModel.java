// Stand-in for ML Kit's on-device language identification model (renamed internals): no model is available,
// so every identification fails with "unavailable".
package langid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class LanguageIdModel {
    public final AtomicBoolean released = new AtomicBoolean(false);

    public <T> Task<T> submit(Executor executor, Callable<T> call, Object cancellationToken) {
        return Tasks.forException(new IllegalStateException("Language identification is not available"));
    }
}
