/*
 * Start, completion and failure carry an EventInfo; reset and release carry nothing.
 */
package events

/** Receives the events that a [ListenerCall] dispatches. */
interface EventReceiver {
    fun onStarted(info: EventInfo)
    fun onCompleted(info: EventInfo)
    fun onFailed(info: EventInfo)
    fun onReset()
    fun onReleased()
}
