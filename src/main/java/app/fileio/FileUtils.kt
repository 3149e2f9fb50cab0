/*
 * Copies a file over its target, creating any missing parent folders. A missing source throws.
 */
package app.fileio

import java.io.File

/** File helpers of the image save job. */
object FileUtils {
    /** Copies [source] to [target], replacing what is there. */
    @JvmStatic
    fun copyFile(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }
}
