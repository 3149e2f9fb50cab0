/*
 * Caches a row's views by id.
 */
package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of one list row, which finds the row's views by id (each looked up once). */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * getOrPut stores only non-null results, so an id the row lacks is searched again on every
     * findView.
     */
    private val views = HashMap<Int, View?>()

    /** The row's view with [id], or null. */
    fun findView(id: Int): View? = views.getOrPut(id) { itemView.findViewById(id) }
}
