/*
 * Adapts Int items to rows by inflating one fixed layout into an ItemViewHolder and binding
 * nothing, so neither the item value nor the view type changes what a row shows.
 */
package app.dispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseAdapter
import app.viewholder.ItemViewHolder
import com.reader.reapdf.edi.R

class ItemAdapter
    : BaseAdapter<Int, ItemViewHolder>() {

    override fun createViewHolder( context: Context, parent: ViewGroup, type: Int
    ): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.emintin, parent, false)
        return ItemViewHolder(view)
    }

    override fun bindItem(holder: ItemViewHolder, item: Int) {
        // The item layout is static; nothing to bind.
    }
}
