/*
 * Keeps the selected file category as LiveData, restored from preferences when the view model is
 * built, and reconciles the stored document list with the device's MediaStore index.
 * syncMediaStore queries MediaStore for files whose names end in a known format extension and
 * passes each row to addCursorRow. addCursorRow either drops a row's id from the pending-delete
 * list or turns a readable, non-empty file into a DownloadedFile in the new-file list. Both lists
 * are shared mutable state filled during the scan, so the insert transaction and the final delete
 * must run only after the cursor loop ends.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.adapter.BindingFunction
import app.adapter.DeviceInfoSupplier
import app.files.AdFormat
import app.files.DownloadedFile
import app.files.FileCategory
import app.formats.toAdFormat
import app.restart.PrefsStore
import StringDecoder.StringDecoder
import app.di.EditorUtils
import java.io.File
import java.util.Date
import result.LazyFactory
import lazy.LazyValue

class DocumentsViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * Each lazy field is built from DeviceInfoSupplier with its own index; init and logMetrics
     * cast the values to String or Number, so a supplier of another type throws ClassCastException
     * there.
     */
    val outputDirPath: LazyValue =
        LazyFactory.create(DeviceInfoSupplier(19))
    val timeoutMs: LazyValue =
        LazyFactory.create(DeviceInfoSupplier(20))
    val punishMilliseconds: LazyValue =
        LazyFactory.create(DeviceInfoSupplier(21))
    val id: LazyValue = LazyFactory.create(
        DeviceInfoSupplier(22)
    )
    val originZ: LazyValue =
        LazyFactory.create(DeviceInfoSupplier(23))

    /**
     * Assigned only in init, so observers first receive the restored category.
     */
    val categoryHolder: androidx.lifecycle.MutableLiveData<FileCategory>

    init {
        // Falls back to the default category when the stored name is missing or unknown.
        val restoredCategory = runCatching {
            val defaultName = StringDecoder.decode(byteArrayOf())
            FileCategory.valueOf(PrefsStore.read(StringDecoder.decode(byteArrayOf()), defaultName) as String)
        }.getOrDefault(FileCategory.DEFAULT)
        categoryHolder = androidx.lifecycle.MutableLiveData(restoredCategory)
        // These reads force every lazy field at construction, so a supplier that yields the wrong
        // type fails here rather than later.
        val timestamp = System.currentTimeMillis()
        StringBuilder()
            .append("${outputDirPath.value as String}_${timestamp}_")
            .append((id.value as String?)?.hashCode()).toString().take(22)
        Math.abs((originZ.value as Number).toDouble())
        (timeoutMs.value as Number).toDouble()
        (punishMilliseconds.value as Number).toLong()
    }

    companion object {
        @JvmStatic
        fun addCursorRow(
            rs: Cursor,
            colId: Int,
            colPath: Int,
            fullFileIds: ArrayList<Long>,
            context: Context,
            existing: ArrayList<DownloadedFile>,
            fileIdsToRemove: ArrayList<DownloadedFile>,
        ) {
            // Read before the path check, so a known id is matched even when its path column is
            // null.
            val id = rs.getLong(colId)
            // A row that is already stored is no longer a candidate for deletion.
            if (fullFileIds.contains(id)) {
                // Removes every entry with this entityId, then returns so a known row is never
                // added to existing and inserted twice.
                fileIdsToRemove.removeIf(PredicateAdapter(0, EntityIdFilter(id)))
                return
            }

            if (rs.isNull(colPath)) return
            val path = rs.getString(colPath) ?: return
            val file = File(path)
            // Missing paths, directories and zero-length files are dropped, e.g. a 0-byte file
            // never becomes an entry.
            if (!file.exists() || !file.isFile || file.length() <= 0L) return
            val cacheDir = context.cacheDir.absolutePath
            // The check below is a substring match, so this prefix excludes matching paths at any
            // depth.
            val excluded =
                cacheDir + File.separator + EditorUtils.hashToHex(StringDecoder.decode(byteArrayOf()))
            // Files inside the app's own cache folder are skipped.
            if (file.absolutePath.contains(excluded)) return
            // A null format means an unsupported name, and the row is dropped without an entry.
            val format = file.name.toAdFormat()
            val metricsEntry = if (format != null) {
                // Both date fields get the file's last-modified time.
                val date = Date(file.lastModified())
                DownloadedFile(format, id, file.name, file.parent ?: "", date, date, null)
            } else null
            if (metricsEntry != null) existing.add(metricsEntry)
        }

        /**
         * Collects the output path, timeout and originZ values into one map; the casts throw if a
         * supplier returns another type.
         */
        @JvmStatic
        fun logMetrics(t: DocumentsViewModel) {
            val metric = StringDecoder.decode(byteArrayOf()) to (t.outputDirPath.value as String)
            val logEntry = mapOf(
                metric,
                StringDecoder.decode(byteArrayOf()) to (t.timeoutMs.value as Number).toDouble(),
                StringDecoder.decode(byteArrayOf()) to (t.originZ.value as Number).toDouble()
            )
            logEntry.values.any { it == null }
        }

        @JvmStatic
        fun syncMediaStore(
            t: DocumentsViewModel,
            context: Context,
            existing: ArrayList<DownloadedFile>,
        ) {
            val mediaType = StringDecoder.decode(byteArrayOf())
            val uri = MediaStore.Files.getContentUri(mediaType)
            // Flattens every extension of every AdFormat, so the selection and its arguments cover
            // all formats.
            val exts = AdFormat.entries.flatMap {
                it.extensions.asList()
            }
            val where = exts.joinToString(StringDecoder.decode(byteArrayOf()), transform = { BindingFunction(5)(it) as CharSequence })
            // One argument per extension, each prefixed with %, e.g. pdf becomes %pdf; the
            // selection built above must hold one placeholder per extension to match.
            val args = exts.map { "%$it" }.toTypedArray()
            // query may return null; then the loop below never runs, nothing leaves dbFiles, and
            // every candidate in it is deleted.
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                where,
                args,
                null
            )

            // Stored files that are not both flagged and present on disk; whatever is left after the scan is deleted.
            val dbFiles = ArrayList(
                EditorUtils.getPledgknob(t)
                    .getHelper()
                    .getAllItems()
                    .filter {
                        !it.isUnknownSize
                                || !File(it.path).exists()
                    }
            )

            // Snapshot taken before the scan, so removing entries from dbFiles does not change
            // which ids count as known.
            val fullFileIds = ArrayList(dbFiles.map { it.entityId })

            cursor?.use {
                // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks
                // the column.
                val colId = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf()))
                val colPath = it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf()))
                while (it.moveToNext()) {
                    addCursorRow(
                        it,
                        colId,
                        colPath,
                        fullFileIds,
                        context,
                        existing,
                        dbFiles
                    )
                }
            }

            // Insert the newly found files in one transaction.
            val dao = EditorUtils.getPledgknob(t).getHelper()
            // Holds whatever the caller already put in existing plus the rows this scan added.
            val entities = existing.toTypedArray()
            val database = dao.database as androidx.room.RoomDatabase
            // Room throws here if called from inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                val insertAdapter = dao.pageQueryHelper as app.db.binding.DocumentInsertAdapter
                val statement = insertAdapter.acquire()
                // The statement is released in finally, so it is returned even when an insert
                // throws.
                try {
                    for (entity in entities) {
                        insertAdapter.bind(statement, entity)
                        statement.executeInsert()
                    }
                } finally {
                    insertAdapter.release(statement)
                }
                // Reached only when every insert succeeded; otherwise endTransaction rolls the
                // whole batch back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

            // The delete runs after the insert transaction has ended, as a separate operation.
            if (dbFiles.isNotEmpty()) {
                EditorUtils.getPledgknob(t)
                    .getHelper()
                    .delete(*dbFiles.toTypedArray())
            }
        }
    }

}
