/*
 * Maps a file name's extension to the first AdFormat entry that lists it.
 */
package app.files

import java.util.Locale

/** Tells the document kind of a file from its name. */
object FileTypes {
    /** The kind whose extensions include [fileName]'s, or null when none does. */
    @JvmStatic
    fun toAdFormat(fileName: String): AdFormat? {
        // "Scan.tar.PDF" gives "pdf", while "notes" or "file." give an empty extension and so
        // null.
        val ext = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        if (ext.isEmpty()) return null
        return AdFormat.entries.firstOrNull { ext in it.extensions }
    }
}
