/*
 * Holds a posted message's text, which may be null.
 */
package webmessage

/** A message posted from a web page. */
class PostedMessage(private val data: String?) {
    fun getData(): String? = data
}
