/*
 * Drains the cursor from its current position into the shared bySource map, appending each row's
 * reason and count to its source's list, then wraps that map in ClientMetrics.
 */
package app.common

import android.database.Cursor
import app.eventstore.StoreFunction
import app.metrics.ClientMetrics

/**
 * Reads an event-store cursor (kind 5: rows of log source, drop reason and count) into [bySource] (log source
 * to its list of reason/count pairs) and gives back the client metrics built from it.
 */
class CursorLambda(
    private val kind: Int,
    private val store: Any?,
    private val bySource: HashMap<Any?, Any?>,
    private val builder: Any?,
) : StoreFunction {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            // Entries already in the map are kept and added to. For example, rows (a,1,10),
            // (a,2,3), (b,1,7) give a to [(1,10),(2,3)] and b to [(1,7)].
            val drops = bySource.getOrPut(source) { ArrayList<Pair<Int, Long>>() } as ArrayList<Pair<Int, Long>>
            drops.add(cursor.getInt(1) to cursor.getLong(2))
        }
        return ClientMetrics(bySource)
    }
}
