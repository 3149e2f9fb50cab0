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
    var lastAccess: Long = 0L
    val filePath: String
        get() = ScaleTypeMapper.joinToBuilder(EditorUtils.getAppDocumentsPath(AdSettings.appContext()), File.separator)
            .append(fileName).toString()
}
