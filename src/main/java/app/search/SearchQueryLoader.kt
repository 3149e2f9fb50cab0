/*
 * Runs a database search for the query and publishes the matching files to the view model. load
 * gets the database through EditorUtils.getPledgknob(viewModel), binds the query with an asterisk
 * on each side as the single argument, and turns each cursor row into a DownloadedFile. The cursor
 * is closed and the statement released whether reading succeeds or throws. Each result then gets a
 * label with the query highlighted in the immiprey color, and the list is posted to
 * viewModel.results.
 */
package app.search

import app.translate.inference.AppUtils
import dbutil.QueryRunner
import roomdb.RoomSql
import androidx.lifecycle.MutableLiveData
import app.di.EditorUtils
import app.files.DownloadedFile
import com.facebook.wWwwU_2
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import androidx.core.content.ContextCompat

class SearchQueryLoader(
    private val viewModel: SearchViewModel,
    private val activity: AuditflawActivity,
    private val query: String,
) {
    fun load() {
        val searchDao = EditorUtils.getPledgknob(viewModel).getHelper()
        // For example, query "pdf" becomes "*pdf*". It is bound as an argument, so the query text
        // is never spliced into the SQL.
        val pattern = "*" + query + "*"
        StringDecoder.StringDecoder.decode(byteArrayOf())
        // The statement is acquired with one argument slot, which is why the pattern binds at
        // index 1.
        val rawQuery = RoomSql.acquire(1, StringDecoder.StringDecoder.decode(byteArrayOf())).apply {
            this.bindString(1, pattern)
        }
        val database = searchDao.database as Pledgknob_Impl
        database.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(database, rawQuery)
        // Column indexes are looked up once, before the row loop. A missing column throws here,
        // and the finally block still closes the cursor.
        val results = try {
            val typeIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val sizeIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val localPathIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val nameIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val createdIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val updatedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val accessedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val modifiedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val etagIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val loadedAtIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            val pinnedIndex = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode(byteArrayOf()))
            // The list is sized from cursor.count, so it never grows while rows are added.
            ArrayList<DownloadedFile>(cursor.count).apply {
                while (cursor.moveToNext()) {
                    val type = wWwwU_2.wWwvU(cursor.getString(typeIndex))
                    val size = cursor.getLong(sizeIndex)
                    val localPath = cursor.getString(localPathIndex)
                    val name = cursor.getString(nameIndex)
                    // The created and updated values are required: a null column, or a null from
                    // the conversion, throws IllegalStateException, which aborts the whole load so
                    // nothing is posted.
                    val created = wWwwU_2.vvwvU(
                        if (cursor.isNull(createdIndex)) null else cursor.getLong(createdIndex)
                    ) ?: throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
                    val updated = wWwwU_2.vvwvU(
                        if (cursor.isNull(updatedIndex)) null else cursor.getLong(updatedIndex)
                    ) ?: throw IllegalStateException(StringDecoder.StringDecoder.decode(byteArrayOf()))
                    // The accessed value is optional and may stay null.
                    val accessed = wWwwU_2.vvwvU(
                        if (cursor.isNull(accessedIndex)) null else cursor.getLong(accessedIndex)
                    )
                    val downloadedFile = DownloadedFile(
                        type,
                        size,
                        localPath,
                        name,
                        created,
                        updated,
                        accessed
                    ).apply {
                        // These four fields are not constructor parameters, so they are set on the
                        // new object.
                        this.modifiedAt = cursor.getLong(modifiedAtIndex)
                        etag = cursor.getString(etagIndex)
                        loadedAt = cursor.getLong(loadedAtIndex)
                        // Any nonzero stored value counts as pinned, for example 1 gives true and
                        // 0 gives false.
                        pinned = cursor.getInt(pinnedIndex) != 0
                    }
                    add(downloadedFile)
                }
            }
        } finally {
            // Closing the cursor first and then releasing the statement happens in every case,
            // including when a row throws.
            cursor.close()
            rawQuery.release()
        }
        val color = EditorUtils.formatColorHex(ContextCompat.getColor(activity, R.color.immiprey))
        // For example, with the query "pdf", the name "My PDF notes" becomes "My <font
        // color='…'>pdf</font> notes": matching ignores case, but the inserted text uses the
        // query's own casing.
        val boldQuery = "<font color='" + color + "'>" + query + "</font>"
        results.forEach { downloadedFile ->
            downloadedFile.label = downloadedFile.name
                .replace(query, boldQuery, true)
        }
        (viewModel.results.value as MutableLiveData<Any?>).postValue(results)
        System.nanoTime()
        (viewModel.totalCount.value as Number).toLong()
        (viewModel.scale.value as Number).toDouble()
    }


}
