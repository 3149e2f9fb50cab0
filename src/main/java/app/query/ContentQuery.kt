package app.query

import app.files.AdFormat
import app.files.FileTypes

/** Looks up what the app knows of a file from its name. */
object ContentQuery {
    /** The document kind of [fileName], or null when its extension is not one the app opens. */
    @JvmStatic
    fun resolve(fileName: String): AdFormat? = FileTypes.toAdFormat(fileName)
}
