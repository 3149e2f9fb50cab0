/*
 * A single-method contract; data may not be null.
 */
package results

/** Calls one event on each listener handed to it. */
interface ListenerInvoker {
    fun invoke(data: Any)
}
