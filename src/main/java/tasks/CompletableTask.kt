/*
 * Stores one outcome, either a value or an exception, and refuses to change it once stored.
 */
package tasks

/** A result that is set once, with a value or with an exception. */
open class CompletableTask {
    private var value: Any? = null
    private var error: Exception? = null
    private var complete = false

    @Synchronized
    fun setResult(result: Any?) {
        // A second completion of either kind throws IllegalStateException; both setters lock this
        // object, so exactly one caller wins.
        check(!complete) { "Task is already complete" }
        value = result
        complete = true
    }

    @Synchronized
    fun setException(exception: Exception) {
        check(!complete) { "Task is already complete" }
        error = exception
        complete = true
    }
}
