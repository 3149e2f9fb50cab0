/*
 * Declares an object that exposes its executor, which may be null.
 */
package tasks

/** An object whose work runs on its own executor. */
interface TaskHost {
    val executor: Any?
}
