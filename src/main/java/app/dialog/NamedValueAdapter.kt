/*
 * Rows are plain TextViews built in code. Each bound item is cast to NamedValue and its name
 * shown, and clicks go through the base adapter's listener.
 */
package app.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener

/** The rows of an option list popup: one text per NamedValue, its name. */
class NamedValueAdapter : ItemAdapter2() {
    /** Called when an option is clicked. */
    var onItemClick: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(context)
        // 12dp in pixels, truncated. At density 2.0 this is 24 px at top and bottom and 48 px on
        // each side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        text.setPadding(padding * 2, padding, padding * 2, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(text) {}
    }

    /**
     * A null item shows no text; an item that is not a NamedValue throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (holder.itemView as TextView).text = (item as NamedValue?)?.name
    }
}
