/*
 * Reads every row of transport_contexts into TransportContext objects.
 */
package app.lambdas

import android.database.sqlite.SQLiteDatabase
import app.events.TransportContext
import app.eventstore.StoreFunction

/** Reads from the event store's database (kind 28: every upload destination it knows). */
class ContextQuery(private val kind: Int) : StoreFunction {
    override fun apply(value: Any?): Any? {
        // A non-SQLiteDatabase argument throws ClassCastException.
        val database = value as SQLiteDatabase
        val contexts = ArrayList<TransportContext>()
        database.rawQuery("SELECT backend_name, priority, extras FROM transport_contexts", arrayOf()).use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by position, so they must stay in the SELECT's order; an empty
                // table returns an empty list.
                contexts.add(TransportContext(cursor.getString(0), cursor.getInt(1), cursor.getBlob(2)))
            }
        }
        return contexts
    }
}
