package app.mapping

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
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
 * layout given (the file-row layout unless another is named).
 */
class EmptyValueFactory(private val rowLayout: Int = R.layout.refrtatio) : ItemAdapter2() {

    private var appContext: Context? = null

    /** Keeps the context that sizes are formatted with. */
    fun setup(context: Context) {
        appContext = context.applicationContext
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (appContext == null) setup(context)
        return ItemViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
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
        (row.findView(R.id.griliabl) as TextView?)?.text = file.label ?: file.name
        (row.findView(R.id.domintiv) as TextView?)?.text = getFormattedDate(file)
        (row.findView(R.id.haulresqu) as TextView?)?.text =
            Formatter.formatFileSize(appContext ?: row.itemView.context, file.size)
    }
}
