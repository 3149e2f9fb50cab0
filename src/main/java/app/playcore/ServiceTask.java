/*
 * Base of the work sent to a Play Store service. Subclasses implement run and report a failure
 * through fail, which settles the completion source when one was given.
 */
package app.playcore;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A step run against the Play Store's service; a failure settles [completion] with the exception. */
public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource completion;

    public ServiceTask() {
        this.completion = null;
    }

    public ServiceTask(TaskCompletionSource completion) {
        this.completion = completion;
    }

    public void fail(Exception exc) {
        if (completion != null) {
            // trySetException does nothing when the task is already settled, so a late failure
            // cannot throw here.
            completion.trySetException(exc);
        }
    }

    /** The same as {@link #fail}, under the name some callers use. */
    public final void query(Exception exc) {
        fail(exc);
    }
}
