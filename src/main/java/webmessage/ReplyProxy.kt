/*
 * Sends one string as the reply to a received message.
 */
package webmessage

/** Lets the receiver of a web message post a reply. */
interface ReplyProxy {
    fun postMessage(message: String)
}
