/*
 * One method receives the event's value, which may be null.
 */
package app.util

/** An event that is delivered to each listener in turn. */
interface ListenerEvent {
    fun invoke(value: Any?)
}
