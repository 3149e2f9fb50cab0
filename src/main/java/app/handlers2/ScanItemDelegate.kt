/*
 * Serves every menu item with the same row. It inflates the row layout into an ItemViewHolder and,
 * on bind, finds the label and sets its text from the item's text resource.
 */
package app.handlers2

import app.adapter2.ActionListener
import app.holder.ItemViewHolder
import StringDecoder.StringDecoder
import app.ui.binding.ItemBinding
import app.views.ViewLookup
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.reader.reapdf.edi.R

class ScanItemDelegate :
    ActionListener<MenuItemModel, ItemViewHolder> {

    override fun isForViewType(): Boolean = true

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup
    ): ItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.ultimclip, parent, false)
        return ItemViewHolder(view)
    }

    override fun bindViewHolder(
        holder: ItemViewHolder,
        item: MenuItemModel?
    ) {
        val itemView = holder.itemView
        // The label is looked up by id inside the row; if it is absent, the bind fails with a
        // NullPointerException whose message ends with that id's resource name.
        val label = ViewLookup.findChildViewById(R.id.lawwar, itemView) as TextView?
        if (label == null) {
            val resourceName = itemView.resources.getResourceName(R.id.lawwar)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
        // Binds the row; the root view must be a FrameLayout
        ItemBinding(itemView as FrameLayout, label)
        // A null item leaves the label text unchanged, so a reused row keeps its previous text.
        item?.let {
            label.setText(it.textRes)
        }
    }
}
