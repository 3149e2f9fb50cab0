/*
 * A fun interface, so a lambda can serve as the item-click listener.
 */
package app.adapter2

import android.view.View

/** Listens for clicks on an item of an [ItemAdapter2]. */
fun interface OnItemClickListener {
    fun onItemClick(adapter: ItemAdapter2, view: View, position: Int)
}
