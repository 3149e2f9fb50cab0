/*
 * Shows one thumbnail cell per page of a MuPDFCore document. The page list is built once, at
 * construction, from countPages as one ItemState per page index. Rendering needs a cookie that is
 * created when the adapter is attached to a RecyclerView and destroyed on detach. Binds outside
 * that window leave the image unloaded. Thumbnails load through coil from a PageRenderTask, under
 * a cache key made from the document name, page and size, and getSelectedPageNumbers reads back
 * the selection flags.
 */
package app.media

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.adaptermodule.AdapterModule
import bootstrap.CrashlyticsBootstrap
import app.di.EditorUtils
import app.holder.ItemViewHolder
import StringDecoder.StringDecoder
import render.PageRenderTask as PageRequest
import coil.load
import coil.transform.RoundedCornersTransformation
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import com.reader.reapdf.edi.databinding.AppmintoBinding

class PageThumbnailAdapter(
    val documentName: String,
    val documentCore: MuPDFCore
) : ItemAdapter2(pageItems(documentCore)), AdapterModule {

    internal var pageSelector: ToolbarStateHandler? = null
    /**
     * Null until attach and null again after detach; renderPageThumbnail does nothing while it is
     * null.
     */
    var cookie: MuPDFCore.Cookie? = null

    init {
        onItemClickListener = CrashlyticsBootstrap(this, 24)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // These casts sit outside runCatching, so a holder of another type throws.
        holder as ItemViewHolder
        item as ItemState?
        val result = runCatching {
            val binding = AppmintoBinding.bind(holder.itemView)
            // A null item leaves whatever the recycled cell showed before.
            if (item != null) {
                renderPageThumbnail(binding, item)
                // The selection icon follows item.selected, and the label shows position + 1, so
                // page index 0 reads "1".
                val imageRes = if (item.selected) R.drawable.afforfate else R.drawable.barelrat
                (binding.selectionIcon as ImageView).setImageResource(imageRes)
                (holder.findView(R.id.scaplan) as TextView).text = (position + 1).toString()
            }
        }
        // A failure while binding is caught here and not rethrown, so one bad page does not stop
        // the list.
        result.exceptionOrNull()?.let {
            StringDecoder.decode(byteArrayOf())
            it.toString()
        }
    }

    fun getSelectedPageNumbers(): ArrayList<Int> {
        // Keeps the adapter's item order; for example, pages 0–4 with 1 and 3 selected give [1,
        // 3].
        return ArrayList(items.map { it as ItemState }.filter { it.selected }.map { it.index })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EditorUtils.clearCaches(requireRecyclerView())
        // If cookie creation throws, cookie stays null and thumbnails are skipped rather than
        // crashing.
        cookie = runCatching { documentCore.Cookie() }.getOrNull()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Destroyed before it is dropped, so no render keeps a released cookie through this field.
        cookie?.destroy()
        cookie = null
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.appminto, parent, false)
        return ItemViewHolder(view)
    }

    fun renderPageThumbnail(binding: AppmintoBinding, item: ItemState) {
        if (cookie == null) return

        // The same 188×234 dp pixel sizes go into both the render request and the cache key.
        val thumbWidth = EditorUtils.dpToPxInt(188)
        val thumbHeight = EditorUtils.dpToPxInt(234)
        val imageView = binding.thumbnailImage
        val pageIndex = item.index

        imageView.load(PageRequest(documentCore, pageIndex, thumbWidth, thumbHeight, cookie!!)) {
            fetcherFactory<Any>(ItemFactory(0))
            // Example: "Doc.pdf", page 3, sizes 376×468 px give the key "Doc.pdf_3_376_468", so a
            // size change misses the cache.
            memoryCacheKey(
                buildString {
                    append(documentName)
                    append("_")
                    append(pageIndex)
                    append("_")
                    append(thumbWidth)
                    append("_")
                    append(thumbHeight)
                }
            )
            val cornerDp = 12
            val cornerPx = EditorUtils.dpToPx(cornerDp)
            transformations(RoundedCornersTransformation(cornerPx))
        }
    }

    internal companion object {
        /**
         * An empty document yields an empty list.
         */
        private fun pageItems(documentCore: MuPDFCore): ArrayList<ItemState> =
            ArrayList((0 until documentCore.countPages()).map { ItemState(it) })
    }
}
