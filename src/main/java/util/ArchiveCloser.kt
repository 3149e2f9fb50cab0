package util

import java.io.Closeable
import java.io.IOException

object ArchiveCloser {
    /** Closes [closeable] when there is one, ignoring a failure to close. */
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}
