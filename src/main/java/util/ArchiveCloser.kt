/*
 * Closes a Closeable that may be null through AppUtils.closeQuietly.
 */
package util

import app.translate.inference.AppUtils
import java.io.Closeable

object ArchiveCloser {
    /** Closes [closeable] when there is one, ignoring a failure to close. */
    @JvmStatic
    fun close(closeable: Closeable?) = AppUtils.closeQuietly(closeable)
}
