/*
 * Binds one downloaded-file record into a list row, whose layout is inflated in
 * onCreateViewHolder. Binding looks up four child views in a fixed order (icon, date, name, size)
 * and only continues while each is found. It then sets an icon chosen by file type, the label or
 * name, a formatted date and a readable size. If any lookup fails, binding stops with a
 * NullPointerException whose message ends in the missing view's resource name.
 */
package app.adapter3

import android.content.Context
import android.text.Html
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter2.ItemAdapter2
import app.files.AdFormat
import app.files.DownloadedFile
import app.holder.ItemViewHolder
import StringDecoder.StringDecoder
import app.ui.binding.StateLayoutBinding
import app.ui3.ConfigValueFactory
import app.share.getFormattedDate
import views.ViewFinder
import com.reader.reapdf.edi.R
import result.LazyFactory

class ToolItemAdapter : ItemAdapter2() {

    val cornerRadius = LazyFactory.create(ConfigValueFactory(5))

    init {
        LazyFactory.create(ConfigValueFactory(6))
    }

    val colorOnSurface = LazyFactory.create(ConfigValueFactory(7))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.refrtatio, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, data: Any?) {
        // The data may be null; every later read uses ?. or an item != null check, so a null item
        // still binds, with no icon change, a null date and a size of 0 bytes.
        val item = data as DownloadedFile?
        val itemView = (holder as ItemViewHolder).itemView
        // id of the view that could not be found, reported when binding fails
        var missingId = R.id.audtrim
        // Each step sets missingId before its lookup, so after a failed lookup missingId names
        // exactly the view that was absent.
        val fileIcon = ViewFinder.findChildViewById(R.id.audtrim, itemView) as ImageView?
        if (fileIcon != null) {
            missingId = R.id.domintiv
            val fileDate = ViewFinder.findChildViewById(R.id.domintiv, itemView) as TextView?
            if (fileDate != null) {
                missingId = R.id.griliabl
                val fileName = ViewFinder.findChildViewById(R.id.griliabl, itemView) as TextView?
                if (fileName != null) {
                    missingId = R.id.haulresqu
                    val fileSize = ViewFinder.findChildViewById(R.id.haulresqu, itemView) as TextView?
                    if (fileSize != null) {
                        StateLayoutBinding(itemView as ConstraintLayout, fileIcon, fileDate, fileName, fileSize, 6)

                        // Types other than these four give null, and the icon is then left as it
                        // was, so a recycled row can keep the icon of an earlier item.
                        val resId = when (item?.type) {
                            AdFormat.PDF -> R.drawable.enlinit
                            AdFormat.PPT -> R.drawable.mediufican
                            AdFormat.WORD -> R.drawable.disapticat
                            AdFormat.EXCEL -> R.drawable.deceula
                            else -> null
                        }

                        resId?.let {
                            fileIcon.setImageResource(it)
                        }

                        // A non-null label takes precedence over the name, and the text is parsed
                        // as HTML, so any markup in it is rendered.
                        fileName.text = Html.fromHtml(if (item != null) item.label ?: item.name else null)

                        fileDate.text = if (item != null) getFormattedDate(item) else null

                        // A null item or null size both format as zero bytes.
                        fileSize.text = Formatter.formatFileSize(context, item?.getSize() ?: 0L)

                        (colorOnSurface.value as Number).toInt()
                        (cornerRadius.value as Number).toInt()
                        return
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the view that could not be
        // found.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

}
