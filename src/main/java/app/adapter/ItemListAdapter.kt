/*
 * Creates row holders for an ItemAdapter by inflating the host fragment's content layout into
 * ItemViewHolder instances.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holder.ItemViewHolder
import app.adapter2.ItemAdapter

class ItemListAdapter(val host: BaseVmFragment<*>) : ItemAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val layout = LayoutInflater.from(context).inflate(host.getContentLayout(), parent, false)
        return ItemViewHolder(layout!!)
    }

    override fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: Any?
    ) {
        holder as ItemViewHolder
        item as Int?
    }
}
