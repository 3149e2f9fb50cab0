package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holder.ItemViewHolder
import app.adapter2.ItemAdapter

class ItemListAdapter(val host: BaseVmFragment) : ItemAdapter() {

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(context).inflate(host.contentLayout, parent, false)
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
