package app.files

import app.di.EditorUtils
import settings.AdSettings
import util.ScaleTypeMapper
import java.io.File
import java.util.Date

class FileRecord(
    val key: String,
    val url: String,
    val fileName: String,
    val version: Int,
    val kind: FileKind,
    val size: Long,
    val updatedAt: Date,
) {
    @JvmField
    var lastAccess: Long = 0L

    /** The row id, which the table keeps in the lastAccess column. */
    var id: Long
        get() = lastAccess
        set(value) {
            lastAccess = value
        }

    /** Folder and name of the document to convert: ConvertViewModel.buildPdfRecord keeps its folder in [url], its name in [key]. */
    val folder: String get() = url
    val name: String get() = key

    fun filePath(): String =
        ScaleTypeMapper.joinToBuilder(EditorUtils.getAppDocumentsPath(AdSettings.appContext()), File.separator)
            .append(fileName).toString()
}
