/*
 * A one-row RecyclerView adapter: the count is fixed at 1, and setting item rebinds row 0 through
 * notifyItemChanged. While item is null, the row is still created but bindItem is skipped. Setting
 * item back to null therefore leaves the row showing its old content.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that shows a single row, made by [createViewHolder]; [bindItem] fills it when an
 * [item] is set.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var item: T? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    abstract fun createViewHolder(context: Context, parent: ViewGroup, type: Int): VH

    abstract fun bindItem(holder: VH, item: T)

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(parent.context, parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        item?.let { bindItem(holder, it) }
    }
}
