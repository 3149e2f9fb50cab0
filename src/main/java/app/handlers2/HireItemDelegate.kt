/*
 * Creates and binds list rows for MenuItemModel entries, with kind picking one of two layouts.
 * Kind 0 inflates invhire and treats its root as a LinearLayout, while any other value inflates
 * arctivat and treats its root as a ConstraintLayout. Both branches look up the same icon and
 * label ids and fill them from the model. A missing child fails fast with a NullPointerException
 * naming that id.
 */
package app.handlers2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.adapter2.ActionListener
import app.holder.ItemViewHolder
import StringDecoder.StringDecoder
import app.ui.binding.HireLayoutBinding
import app.ui.binding.StateLayoutBinding
import app.view.ViewFinder

import com.reader.reapdf.edi.R

/**
 * kind is fixed per instance, so createViewHolder and bindViewHolder always agree on which layout
 * and root type a row has.
 */
class HireItemDelegate(@JvmField val kind: Int) : ActionListener<MenuItemModel, ItemViewHolder> {

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller attaches the
     * view.
     */
    override fun createViewHolder(context: Context, parent: ViewGroup): ItemViewHolder =
        when (kind) {
            0 -> ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.invhire, parent, false)
            )

            else -> ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.arctivat, parent, false)
            )
        }

    override fun bindViewHolder(holder: ItemViewHolder, item: MenuItemModel?) {
        when (kind) {
            0 -> {
                val itemHolder = holder
                val model = item
                val itemView = itemHolder.itemView
                // findChildViewById may yield null, and the elvis turns that into a
                // NullPointerException whose message ends with the resource name of the missing
                // id.
                val icon = ViewFinder.findChildViewById(R.id.audtrim, itemView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf()) +
                            itemView.resources.getResourceName(R.id.audtrim)
                    )
                val label = ViewFinder.findChildViewById(R.id.lawwar, itemView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf()) +
                            itemView.resources.getResourceName(R.id.lawwar)
                    )
                // This cast throws ClassCastException if the root of invhire is not a
                // LinearLayout.
                val root = itemView as LinearLayout
                // Binds the row views found above
                HireLayoutBinding(root, icon, label)
                // With a null item the row keeps whatever icon, text and click listener it already
                // had.
                if (model != null) {
                    icon.setImageResource(model.iconRes)
                    label.setText(model.textRes)
                    // The listener gets 0 here and 1 in the other branch, passed along with the
                    // model.
                    root.setOnClickListener(MenuItemClickListener(model, 0))
                }
            }

            else -> {
                val itemHolder = holder
                val model = item
                val itemView = itemHolder.itemView
                val icon = ViewFinder.findChildViewById(R.id.audtrim, itemView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf()) +
                            itemView.resources.getResourceName(R.id.audtrim)
                    )
                val label = ViewFinder.findChildViewById(R.id.lawwar, itemView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf()) +
                            itemView.resources.getResourceName(R.id.lawwar)
                    )
                // This cast throws ClassCastException if the root of arctivat is not a
                // ConstraintLayout.
                val root = itemView as ConstraintLayout
                // Binds the row views found above
                StateLayoutBinding(root, icon, label)
                if (model != null) {
                    icon.setImageResource(model.iconRes)
                    label.setText(model.textRes)
                    root.setOnClickListener(MenuItemClickListener(model, 1))
                }
            }
        }
    }
}
