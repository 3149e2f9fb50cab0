/*
 * Lists one row per page of the MuPDF document, each holding a page index and a selection flag,
 * and shows a rendered thumbnail, a selected or unselected status icon and a one-based page
 * number. Thumbnails are rendered asynchronously: each bind queues an image-loader request with a
 * PageRenderTask, but only while a MuPDF cookie exists. The cookie is created when the adapter is
 * attached to a RecyclerView and destroyed on detach. The flagged page indices can be read back as
 * a list.
 */
package app.pdf.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.di.EditorUtils
import app.media.ItemFactory
import app.ui.binding.ThumbBinding
import app.callback.FragmentCallback
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import app.holder.ItemViewHolder
import listeners.ItemListener
import app.splash.ImageLoaders
import render.PageRenderTask
import imaging.RequestBuilder
import coil.transform.RoundedCornersTransformation

class PageThumbAdapter(val filePath: String, val core: MuPDFCore) : ItemAdapter2(), FragmentCallback {
    /**
     * Built on first bind and then shared by every row, so all thumbnails use the same width,
     * height and corner radius.
     */
    val sizeState = lazy { DialogStyle() }
    var pageInfo: StateChangeHandler? = null
    /**
     * Non-null only between attach and detach; binds made while it is null skip rendering.
     */
    var cookie: MuPDFCore.Cookie? = null

    init {
        // The first ten pages start out selected
        setItems(List(core.countPages()) { SuspendLambdaBase(it, it < 10) })
        onItemClickListener = ItemListener(this, 28)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EditorUtils.clearCaches(recyclerView.context)
        // If creating the cookie throws, it stays null and rows show only their status icon and
        // number.
        cookie = runCatching { core.Cookie() }.getOrNull()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Released on detach, so later binds render nothing until the adapter is attached again.
        cookie?.destroy()
        cookie = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as ItemViewHolder
        // A null item returns early and leaves the holder showing whatever it was bound to before.
        val pageInfo = item as SuspendLambdaBase? ?: return
        val binding = ThumbBinding.bind(holder.itemView)
        // A local copy keeps the null check valid for the whole block, since the field is mutable.
        val cookie2 = cookie
        if (cookie2 != null) {
            val imageView = binding.thumbImage
            val task = PageRenderTask(
                core,
                pageInfo.arity,
                sizeState.value.width,
                sizeState.value.height,
                cookie2
            )
            val loader = ImageLoaders.get(imageView.context)
            val builder = RequestBuilder(imageView.context)
            builder.data = task
            builder.target(imageView)
            val size = sizeState.value
            builder.fetcherFactory = Pair(ItemFactory(1), PageRenderTask::class.java)
            builder.transformations = listOf(RoundedCornersTransformation(size.cornerRadius))
            // Cache key: file, page and thumbnail size
            builder.cacheKey("${filePath}_${pageInfo.arity}_${size.width}_${size.height}")
            loader.enqueue(builder.build())
        }
        binding.statusImage.setImageResource(
            if (pageInfo.flag) R.drawable.borriba
            else R.drawable.missntar
        )
        (holder.findView(R.id.scaplan) as TextView).text = (position + 1).toString()
    }

    /**
     * Keeps list order, so with the defaults set in init, a 25-page document yields 0 through 9.
     */
    fun getSelectedPages(): ArrayList<Int> =
        items.map { it as SuspendLambdaBase }.filter { it.flag }.map { it.arity }.toCollection(arrayListOf())

    /**
     * Returns the same list as getSelectedPages.
     */
    fun selectedPages(): ArrayList<Int> = getSelectedPages()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.appminto, parent, false)
        )
    }
}
