/*
 * Reads a whole stream into memory and leaves the stream open.
 */
package streams

import java.io.InputStream

object StreamReader {
    /** Reads [stream] to its end. */
    @JvmStatic
    fun read(stream: InputStream): ByteArray = stream.readBytes()
}
