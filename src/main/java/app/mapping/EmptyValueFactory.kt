/*
 * Binds downloaded files to rows and, after showEmptyView, shows one empty-view row whenever the
 * list is empty and a view is set; count, type, creation and binding all consult showsEmpty so
 * they agree.
 */
package app.mapping

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.files.AdFormat
import app.files.DownloadedFile
import app.holder.ItemViewHolder
import app.share.getFormattedDate
import com.reader.reapdf.edi.R

/**
 * The document list: one row per file, with its kind's icon, its name, date and size, in the row
 * layout given (the file-row layout with its favourite and "more" icons unless another is named).
 */
class EmptyValueFactory(private val rowLayout: Int = R.layout.wealeclud) : ItemAdapter2() {

    /**
     * The application context is kept, not the one passed in; onCreateViewHolder fills it when
     * setup was never called.
     */
    private var appContext: Context? = null
    private var emptyView: View? = null
    /**
     * Never reset once true; rows return when items arrive because showsEmpty also checks the
     * list.
     */
    private var emptyShown = false

    /** Keeps the context that sizes are formatted with. */
    fun setup(context: Context) {
        appContext = context.applicationContext
    }

    /** The view shown in place of the rows while there are none (once showEmptyView is called). */
    fun setEmptyView(view: View) {
        emptyView = view
    }

    fun showEmptyView() {
        emptyShown = true
        notifyDataSetChanged()
    }

    /**
     * Example: flag set, view set, zero items gives count 1 and type EMPTY_VIEW_TYPE; add one file
     * and it is count 1, type 0.
     */
    private fun showsEmpty(): Boolean = emptyShown && emptyView != null && items.isEmpty()

    override fun getItemCount(items: List<Any?>): Int = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) EMPTY_VIEW_TYPE else 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (appContext == null) setup(context)
        if (viewType == EMPTY_VIEW_TYPE) {
            // Non-null here, since only showsEmpty yields this type and the view cannot be unset;
            // it is detached from any old parent first because a view can have only one.
            val view = emptyView!!
            (view.parent as? ViewGroup)?.removeView(view)
            return ItemViewHolder(view)
        }
        return ItemViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (holder.itemViewType == EMPTY_VIEW_TYPE) return
        val row = holder as ItemViewHolder
        val file = item as DownloadedFile? ?: return
        (row.findView(R.id.audtrim) as ImageView?)?.setImageResource(
            when (file.type) {
                AdFormat.PDF -> R.drawable.enlinit
                AdFormat.WORD -> R.drawable.disapticat
                AdFormat.EXCEL -> R.drawable.deceula
                AdFormat.PPT -> R.drawable.mediufican
            }
        )
        // A search result's label marks the match in HTML (SearchQueryLoader)
        (row.findView(R.id.griliabl) as TextView?)?.text = file.label?.let { androidx.core.text.HtmlCompat.fromHtml(it, 0) } ?: file.name
        (row.findView(R.id.domintiv) as TextView?)?.text = getFormattedDate(file)
        (row.findView(R.id.haulresqu) as TextView?)?.text =
            Formatter.formatFileSize(appContext ?: row.itemView.context, file.getSize())
    }

    private companion object {
        const val EMPTY_VIEW_TYPE = 0x10000555
    }
}
