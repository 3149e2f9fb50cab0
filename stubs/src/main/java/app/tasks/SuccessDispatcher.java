package app.tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Firebase Crashlytics internal class (renamed package; crash reporting is not rebuilt): only the
 * members the project calls: the continuation after unsent reports are sent; nothing is sent. */
public class SuccessDispatcher implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuccessDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
