/*
 * Backs a RecyclerView of page thumbnails for one MuPDFCore document, whose items are the page
 * indexes 0 to countPages()-1. A rendering cookie is created when the adapter is attached and
 * destroyed when it is detached. While the cookie exists, each bind queues an image request that
 * renders the page through PageRenderTask. Each bind also writes the 1-based page number and
 * colors the frame by whether the page equals selectedPage, which selectPage sets.
 */
package app.pdfview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter2.ItemAdapter2
import app.media.ItemFactory
import app.splash.ImageLoaders
import app.ui.binding.ItemBinding
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import delegates.ViewBindingDelegate
import app.holder.ItemViewHolder
import imaging.RequestBuilder
import render.PageRenderTask
import app.dialog.ValueSupplier
import app.di.EditorUtils

class PageThumbnailAdapter(
    val name: String,
    val core: MuPDFCore
) : ItemAdapter2(MutableList(core.countPages()) { it }) {

    private val startPage by lazy(ValueSupplier(19))
    private val endPage by lazy(ValueSupplier(20))
    private val currentPage by lazy(ValueSupplier(21))
    var selectedPage: Int by ViewBindingDelegate(this)

    init {
        selectedPage = 0
    }

    var cookie: MuPDFCore.Cookie? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EditorUtils.clearCaches(recyclerView.context)
        // The cookie is created once per attach. If creation throws, cookie stays null, and binds
        // then show labels and highlights but no thumbnails.
        if (cookie == null) {
            cookie = runCatching { core.Cookie() }.getOrNull()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The cookie is destroyed here and cleared, so the next attach creates a fresh one.
        cookie?.destroy()
        cookie = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payload: Any?) {
        // A failure while binding one row is caught here and does not reach the RecyclerView.
        runCatching {
            val binding = ItemBinding.bind(holder.itemView)
            bindPage(binding, position)
        }.onFailure {
            StringDecoder.decode(byteArrayOf())
            it.message
        }
    }

    fun selectPage(page: Int) {
        selectedPage = page
    }

    fun bindPage(holder: ItemBinding, position: Int) {
        // Load page thumbnail
        cookie?.let {
            val widthPx = EditorUtils.dpToPxInt(48)
            val heightPx = EditorUtils.dpToPxInt(69)
            val imageView = holder.image
            val task = PageRenderTask(core, position, widthPx, heightPx, it)
            val loader = ImageLoaders.get(imageView.context)
            val builder = RequestBuilder(imageView.context)
            builder.data = task
            builder.target(imageView)
            builder.fetcherFactory = Pair(ItemFactory(2), PageRenderTask::class.java)
            // The key joins document name, page and pixel size, for example "doc_3_144_207" at 3x
            // density. Pages of different documents or sizes therefore never share a cached
            // bitmap.
            builder.memoryCacheKey("${name}_${position}_${widthPx}_${heightPx}")
            loader.enqueue(builder.build())
        }

        // Page number label
        (holder.label as TextView).text = (position + 1).toString()

        // Highlight the selected page
        val mutedColor = if ((selectedPage as Number).toInt() == position) R.color.immiprey else R.color.highlisle
        (holder.frame as FrameLayout).setBackgroundResource(mutedColor)

        (startPage as Number).toInt()
        (endPage as Number).toInt()
        (currentPage as Number).toInt()
        (startPage as Number).toInt()
        (startPage as Number).toInt()
        (endPage as Number).toInt()
    }

    override fun onCreateViewHolder(context: Context, group: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against group for its layout params but not attached, because
        // RecyclerView adds the view itself.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.valertai, group, false)
        return ItemViewHolder(view)
    }
}
