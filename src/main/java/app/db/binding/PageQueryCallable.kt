package app.db.binding

import StringDecoder.StringDecoder
import app.translate.inference.AppUtils
import app.files.DownloadedFile
import com.facebook.wWwwU_2
import dbutil.QueryRunner
import dordano.autheuak.sinnar.distars.Pledgknob_Impl
import java.util.concurrent.Callable
import roomdb.RoomSql

/** Runs one of [PageDao]'s list queries ([kind] 4: by query, 5: all) and reads its rows as files. */
class PageQueryCallable(
    private val dao: PageDao,
    private val statement: RoomSql,
    private val kind: Int,
) : Callable<java.util.ArrayList<DownloadedFile>?> {
    override fun call(): java.util.ArrayList<DownloadedFile>? {
        val cursor = QueryRunner.query(dao.database as Pledgknob_Impl, statement)
        try {
            val type = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val providerId = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val title = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val description = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val createdAt = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val expiredAt = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val deletedAt = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val id = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val etag = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val loadedAt = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val pinned = AppUtils.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf()))
            val result = java.util.ArrayList<DownloadedFile>(cursor.count)
            while (cursor.moveToNext()) {
                val created = wWwwU_2.vvwvU(if (cursor.isNull(createdAt)) null else cursor.getLong(createdAt))
                    ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
                val expired = wWwwU_2.vvwvU(if (cursor.isNull(expiredAt)) null else cursor.getLong(expiredAt))
                    ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
                val deleted = wWwwU_2.vvwvU(if (cursor.isNull(deletedAt)) null else cursor.getLong(deletedAt))
                val item = DownloadedFile(
                    wWwwU_2.wWwvU(cursor.getString(type)), cursor.getLong(providerId), cursor.getString(title),
                    cursor.getString(description), created, expired, deleted
                )
                item.id = cursor.getLong(id)
                item.etag = cursor.getString(etag)
                item.loadedAt = cursor.getLong(loadedAt)
                item.pinned = cursor.getInt(pinned) != 0
                result.add(item)
            }
            return result
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        statement.release()
    }
}
