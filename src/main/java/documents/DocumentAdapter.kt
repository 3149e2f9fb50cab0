/*
 * Binds each DownloadedFile's name and formatted size into a row inflated from document_item.
 * moveItem reorders the list that ItemAdapter2 holds and tells the RecyclerView to animate the
 * move. enableSelection only sets dragEnabled to true, and nothing in this class sets it back.
 */
package documents

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.files.DownloadedFile
import app.holder.ItemViewHolder
import com.reader.reapdf.edi.R

// The merge screen's list: one row a document (name, size, remove button R.id.harmotutio), in the order they are
// merged; the rows can be dragged into another order once enableSelection() is called.
class DocumentAdapter : ItemAdapter2() {
    var dragEnabled = false

    fun enableSelection() {
        dragEnabled = true
    }

    /** Moves the item at [from] to [to]. */
    fun moveItem(from: Int, to: Int) {
        // Either index out of range leaves the list and the screen unchanged.
        if (from !in items.indices || to !in items.indices) return
        // Example: items A, B, C and moveItem(0, 2) gives removeAt(0) = A, leaving B, C; then
        // add(2, A) gives B, C, A.
        items = items.toMutableList().also { it.add(to, it.removeAt(from)) }
        notifyItemMoved(from, to)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.document_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val file = item as DownloadedFile? ?: return
        val row = holder as ItemViewHolder
        (row.findView(R.id.griliabl) as TextView).text = file.name
        (row.findView(R.id.haulresqu) as TextView).text = Formatter.formatFileSize(row.itemView.context, file.getSize())
    }
}
