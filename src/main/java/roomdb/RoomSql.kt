/*
 * Adapts Room's pooled query by delegating both query interfaces to it.
 */
package roomdb

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** A pooled Room query under the name that the DAOs use; [acquire] takes the argument count first. */
class RoomSql private constructor(private val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query,
    SupportSQLiteProgram by query {

    /**
     * Hands the query back to Room's pool; it is unusable afterwards.
     */
    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): RoomSql = RoomSql(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
