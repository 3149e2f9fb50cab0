/*
 * Copies a finished task's outcome into a TaskCompletionSource, so the source's task completes
 * with the same result or exception.
 */
package app.dispatch2

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Hands the outcome of a finished task on to [target], the source of the task that mirrors it. */
class TaskContinuation(val kind: Int, val target: Any?) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else {
            source.setException(task.exception!!)
        }
        // Always returns null, because the outcome travels through target and not through this
        // continuation's own task.
        return null
    }
}
