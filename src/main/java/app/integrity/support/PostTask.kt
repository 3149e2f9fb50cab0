/*
 * Wraps a Runnable so that its exceptions fail source.
 */
package app.integrity.support

import com.google.android.gms.tasks.TaskCompletionSource

/** Runs [task] on the integrity service's handler; if it throws, [source] fails with the error. */
class PostTask(
    private val handler: Any?,
    private val source: TaskCompletionSource<*>,
    private val result: TaskCompletionSource<*>,
    private val task: Runnable,
) : Runnable {
    override fun run() {
        try {
            task.run()
        } catch (e: Exception) {
            // trySetException returns false instead of throwing if source is already settled;
            // Errors are not caught and still propagate.
            source.trySetException(e)
        }
    }
}
