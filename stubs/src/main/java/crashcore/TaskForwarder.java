// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): completes [target] with the result of
// the first of the tasks it is attached to that succeeds.
package crashcore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskForwarder implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource<Object> target;

    public TaskForwarder(int kind, TaskCompletionSource<Object> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            target.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            target.trySetException(task.getException());
        }
        return null;
    }
}
