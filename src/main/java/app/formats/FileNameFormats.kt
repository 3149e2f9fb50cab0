package app.formats

import app.files.AdFormat
import app.files.FileTypes

/** The document kind of a file with this name (see [FileTypes.toAdFormat]). */
fun String.toAdFormat(): AdFormat? = FileTypes.toAdFormat(this)
