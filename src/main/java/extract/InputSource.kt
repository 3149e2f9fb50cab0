/*
 * Wraps an InputStream so that reads and skips either complete in full or fail; both loop over
 * short reads until every byte has arrived.
 */
package extract

import java.io.EOFException
import java.io.InputStream

/** The bytes of a media file, read in order. */
class InputSource(private val stream: InputStream) {
    /** Reads [length] bytes into [target] at [offset]; false (only when [allowEndOfInput]) if the input ended first. */
    fun readFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        var done = 0
        while (done < length) {
            val read = stream.read(target, offset + done, length - done)
            // End of input is tolerated only before the first byte; a stream that ends midway
            // always throws, because the Boolean cannot report a partial read.
            if (read < 0) {
                if (allowEndOfInput && done == 0) return false
                throw EOFException()
            }
            done += read
        }
        return true
    }

    fun skipFully(length: Int) {
        // The scratch buffer is at most 4096 bytes and never empty, so a length of 0 or less still
        // allocates and the loop simply never runs.
        val buffer = ByteArray(minOf(length, 4096).coerceAtLeast(1))
        var left = length
        while (left > 0) {
            val chunk = minOf(left, buffer.size)
            readFully(buffer, 0, chunk, false)
            left -= chunk
        }
    }
}
