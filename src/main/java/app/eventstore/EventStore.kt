/*
 * Describes the store calls, the clock and the event age limit that the upload pipeline's store
 * steps rely on.
 */
package app.eventstore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.metrics.DropReason

/**
 * The event store of the analytics upload pipeline (Firebase's transport runtime, which is not rebuilt: nothing
 * implements it here). What CallbackRouter's store steps call.
 */
interface EventStore {
    val clock: Clock
    val config: Config

    fun getDatabase(): SQLiteDatabase

    fun inTransaction(function: StoreFunction): Any?

    fun recordLogEventDropped(count: Int, reason: DropReason, logSource: String?)

    interface Clock {
        fun getTime(): Long
    }

    interface Config {
        val maxEventAgeMs: Long
    }

    /**
     * tryWithCursor closes the cursor through use, even when the function throws, and returns the
     * function's result.
     */
    companion object {
        /** [function] applied to [cursor], which is closed afterwards. */
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, function: StoreFunction): Any? = cursor.use { function.apply(it) }
    }
}
