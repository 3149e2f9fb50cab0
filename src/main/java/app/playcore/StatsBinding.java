/*
 * Decides, when it runs, whether a task can go straight to the service or must wait for the
 * binding to finish.
 */
package app.playcore;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runs [task] on the connection's thread: at once when the service is bound, else once the binding
 * is done (the task waits in the connection's queue).
 */
public final class StatsBinding implements Runnable {
    public final AdStateHolder connection;
    public final TaskCompletionSource completion;
    public final TaskCompletionSource result;
    public final ServiceTask task;

    public StatsBinding(AdStateHolder connection, TaskCompletionSource completion, TaskCompletionSource result,
                        ServiceTask task) {
        this.connection = connection;
        this.completion = completion;
        this.result = result;
        this.task = task;
    }

    @Override
    public void run() {
        // Both conditions are needed: a service that is present but still marked as binding also
        // gets the task queued.
        if (connection.service != null && !connection.binding) {
            task.run();
        } else {
            // The queue is not drained here; the task runs only when something later takes it from
            // pendingTasks.
            connection.pendingTasks.add(task);
        }
    }
}
