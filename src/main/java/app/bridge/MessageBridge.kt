/*
 * One callback per message; the data may be null, and the channel is non-null.
 */
package app.bridge

/** Receives the data of a message a web page posts, with the channel it came in on. */
interface MessageBridge {
    fun dispatch(data: String?, channel: String)
}
