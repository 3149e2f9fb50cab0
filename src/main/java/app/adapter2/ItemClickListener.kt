/*
 * Sends a click on an item view or one of its child views to the listeners of the ItemAdapter2 it
 * holds. kind chooses the listener: 0 calls onItemClickListener, and any other value calls the
 * OnItemChildClickListener stored in onItemChildClickListeners under the clicked view's id.
 */
package app.adapter2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(@JvmField val holder: RecyclerView.ViewHolder, @JvmField val adapter: ItemAdapter2, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewHolder = holder
                val adapter = adapter
                val adapterPosition = viewHolder.bindingAdapterPosition
                // The position is read at click time rather than bind time, so it follows earlier
                // inserts and moves. A click is dropped while the position is NO_POSITION.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemClickListener?.apply {
                        onItemClick(adapter, v, adapterPosition)
                    }
                }
            }
            else -> {
                val viewHolder = holder
                val adapter = adapter
                val adapterPosition = viewHolder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemChildClickListeners?.apply {
                        (get(v.id) as OnItemChildClickListener?)?.apply {
                            onItemChildClick(adapter, v, adapterPosition)
                        }
                    }
                }
            }
        }
    }
}
