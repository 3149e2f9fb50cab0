/*
 * A list adapter for task rows. It inflates each row from `catefor` and binds a FileRecord into
 * five child views. Binding looks the children up in a fixed order and records in `missingId` the
 * id being searched for. If any lookup returns null, the nesting unwinds and the method throws a
 * NullPointerException naming that id's resource. When every child is found, it shows the file
 * name and sets the progress bar, status text and icon from the record's kind ordinal.
 */
package app.convert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.files.FileRecord
import app.holder.ItemViewHolder
import StringDecoder.StringDecoder
import app.ui.binding.StateLayoutBinding
import views.ViewFinder
import com.reader.reapdf.edi.R

class TaskItemAdapter : ItemAdapter2() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(ctx: Context, parent: ViewGroup, vt: Int): RecyclerView.ViewHolder =
        ItemViewHolder(LayoutInflater.from(ctx).inflate(R.layout.catefor, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as ItemViewHolder
        val r = item as FileRecord?
        val itemView = vh.itemView
        // Id of the child view that is looked up next; reported if it is missing
        var missingId = R.id.audtrim
        if ((ViewFinder.findChildViewById(R.id.audtrim, itemView) as ImageView?) != null) {
            missingId = R.id.commetanc
            val progressBar = ViewFinder.findChildViewById(R.id.commetanc, itemView) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.griliabl
                val nameView = ViewFinder.findChildViewById(R.id.griliabl, itemView) as TextView?
                if (nameView != null) {
                    missingId = R.id.reprecatio
                    val statusView = ViewFinder.findChildViewById(R.id.reprecatio, itemView) as TextView?
                    if (statusView != null) {
                        missingId = R.id.sorgrap
                        val iconView = ViewFinder.findChildViewById(R.id.sorgrap, itemView) as ImageView?
                        if (iconView != null) {
                            // The row's root view must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            StateLayoutBinding(itemView as ConstraintLayout, progressBar, nameView, statusView, iconView, 2)
                            // A null item leaves the recycled row showing whatever it displayed
                            // before.
                            if (r != null) {
                                nameView.text = r.fileName
                                when (r.kind.ordinal) {
                                    0 -> {
                                        progressBar.visibility = View.VISIBLE
                                        // The value is clamped to the bar's range, so a version of
                                        // 150 shows as 100 and -5 shows as 0.
                                        progressBar.progress = r.version.coerceIn(0, 100)
                                        statusView.setText(R.string.hindectiv)
                                        iconView.setImageResource(R.drawable.stuorga)
                                    }
                                    1 -> {
                                        // GONE also removes the bar from layout, so the row
                                        // collapses around it.
                                        progressBar.visibility = View.GONE
                                        statusView.setText(R.string.proccoupo)
                                        iconView.setImageResource(R.drawable.extinsio)
                                    }
                                    2 -> {
                                        progressBar.visibility = View.GONE
                                        statusView.setText(R.string.pineentl)
                                        iconView.setImageResource(R.drawable.stuorga)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            // Returning here means only a failed lookup reaches the throw below.
                            return
                        }
                    }
                }
            }
        }
        // For example, if the `griliabl` lookup failed, `missingId` holds R.id.griliabl, and its
        // full package:type/entry name is appended to the message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
