/*
 * Only a plain file at the path is deleted; a folder there, or nothing, is left as it is.
 */
package app.common

import java.io.File

/** File steps of the converters. */
object FileHelper {
    /** Clears the way for a new output file at [path]: a file left there is removed. */
    @JvmStatic
    fun prepareFile(path: String) {
        val file = File(path)
        if (file.isFile) {
            file.delete()
        }
    }
}
