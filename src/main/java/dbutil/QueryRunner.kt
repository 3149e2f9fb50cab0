/*
 * Passes the query to Room's query helper with maybeCopy false and no cancellation signal. The
 * caller owns the returned cursor and closes it.
 */
package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a query on a Room database, outside any cancellation signal. */
object QueryRunner {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = roomQuery(database, query, false, null)
}
