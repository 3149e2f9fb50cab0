/*
 * A fun interface, so a lambda can be passed as the child-click listener.
 */
package app.adapter2

import android.view.View

/** Listens for clicks on one child view of an item of an [ItemAdapter2]. */
fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: ItemAdapter2, view: View, position: Int)
}
