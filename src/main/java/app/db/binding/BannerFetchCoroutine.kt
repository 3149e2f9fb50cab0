/*
 * Room calls createQuery to compile this statement, then reuses the compiled statement through
 * acquire and release.
 */
package app.db.binding

import StringDecoder.StringDecoder
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** [PageDao]'s shared delete-by-entity statement; the DAO binds each entity's id. */
class BannerFetchCoroutine(database: RoomDatabase) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = StringDecoder.decode(byteArrayOf())
}
