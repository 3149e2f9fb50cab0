/*
 * Each implementation picks which EventReceiver method to call with the info.
 */
package events

/** Delivers one kind of event to a receiver. */
interface ListenerCall {
    fun dispatch(p0: EventReceiver, p1: EventInfo)
}
