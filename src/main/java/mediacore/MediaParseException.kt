/*
 * An IOException subtype carrying only a message; create is a static factory callable from Java.
 */
package mediacore

import java.io.IOException

/** A media stream that cannot be parsed. */
class MediaParseException(message: String) : IOException(message) {
    companion object {
        @JvmStatic
        fun create(message: String): MediaParseException = MediaParseException(message)
    }
}
