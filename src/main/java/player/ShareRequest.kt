/*
 * An IOException for malformed media data; the one-argument constructor leaves the cause null.
 */
package player

import java.io.IOException

/** Thrown when media data is malformed. */
class ShareRequest(message: String?, cause: Throwable?) : IOException(message, cause) {
    constructor(message: String?) : this(message, null)
}
