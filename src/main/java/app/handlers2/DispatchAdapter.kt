/*
 * Routes each MenuItemModel row's itemType to the delegate in itemTypes that creates and binds its
 * holder; on a GridLayoutManager it also installs GridSpanSizeLookup.
 */
package app.handlers2

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ActionListener

/**
 * The tools grid: each [MenuItemModel] is drawn by the delegate registered in [itemTypes] for its itemType.
 * [clickListener] is every row's click listener unless its delegate sets one.
 */
class DispatchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val itemTypes = SparseArray<ActionListener<*, *>>()
    var clickListener: View.OnClickListener? = null
    private var items: List<MenuItemModel> = emptyList()

    fun setItems(list: List<MenuItemModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    /**
     * Every itemType in items needs an entry in itemTypes first: a missing one returns null and
     * the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun delegate(viewType: Int) = itemTypes[viewType] as ActionListener<MenuItemModel, RecyclerView.ViewHolder>

    /**
     * clickListener is read when a holder is made and set after the delegate returns, so it
     * replaces the delegate's own listener, and later changes miss existing rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegate(viewType).createViewHolder(parent.context, parent).also { it.itemView.setOnClickListener(clickListener) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegate(holder.itemViewType).bindViewHolder(holder, items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any other layout manager, or none yet, leaves span sizes untouched, so set the
        // GridLayoutManager before the adapter.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        layoutManager.spanSizeLookup = GridSpanSizeLookup(this)
    }
}
