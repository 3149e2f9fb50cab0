/*
 * Shared Room statements for PageDao; the kind given at construction fixes which query this
 * instance compiles.
 */
package app.db.binding

import StringDecoder.StringDecoder
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** One of [PageDao]'s shared update/delete statements; [kind] picks which. */
class ByteStringReader(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    /**
     * Room compiles the query on first acquire and reuses it. Kinds other than 4 to 7 and 9 take
     * the else branch.
     */
    public override fun createQuery(): String =
        when (kind) {
            4 -> StringDecoder.decode(byteArrayOf())
            5 -> StringDecoder.decode(byteArrayOf())
            6 -> StringDecoder.decode(byteArrayOf())
            7 -> StringDecoder.decode(byteArrayOf())
            // 9: the update of a whole row (PageDao.update)
            9 -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }
}
