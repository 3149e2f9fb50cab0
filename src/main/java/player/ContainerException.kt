/*
 * An IOException for unreadable media containers, built directly or through malformed.
 */
package player

import java.io.IOException

/** A media container that cannot be read: malformed, or using a feature the extractor does not support. */
class ContainerException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        /**
         * Lets Java call ContainerException.malformed without going through Companion.
         */
        @JvmStatic
        fun malformed(message: String?, cause: Throwable?) = ContainerException(message, cause)
    }
}
