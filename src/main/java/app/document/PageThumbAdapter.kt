/*
 * Lists one selectable thumbnail per page of a MuPDFCore document, each backed by an IndexedFlag
 * holding a page index and a selected flag. A draw cookie is created when the adapter attaches to
 * a RecyclerView and destroyed on detach; while it is null, no thumbnail is requested. Each bind
 * starts a render request, sets the selected or unselected status icon and shows the 1-based page
 * number. Selected indices are read back in list order.
 */
package app.document

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.callback.FragmentCallback
import app.handlers.MultiTypeCallback
import app.di.EditorUtils
import app.holder.ItemViewHolder
import app.media.ItemFactory
import render.PageRenderTask
import StringDecoder.StringDecoder
import app.ui.binding.ThumbBinding
import app.splash.ImageLoaders
import coil.transform.RoundedCornersTransformation
import imaging.RequestBuilder
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R

class PageThumbAdapter(
    private val namePrefix: String,
    private val core: MuPDFCore,
) : ItemAdapter2(
    ArrayList(
        (0 until core.countPages()).map {
            IndexedFlag(
                it
            )
        }
    )
), FragmentCallback {
    var onSelectionChanged: PageSelectHandler? = null
    private var cookie: MuPDFCore.Cookie? = null

    init {
        onItemClickListener = MultiTypeCallback(this, 14)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EditorUtils.clearCaches(recyclerView.context)

        // If creation fails, runCatching leaves the cookie null, and renderThumbnail then returns
        // without loading anything.
        cookie = runCatching { core.Cookie() }.getOrNull()

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The cookie is destroyed and cleared so later binds skip rendering. Attaching again
        // creates a new one.
        cookie?.destroy()
        cookie = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as ItemViewHolder
        // Null items are skipped, and any exception thrown while binding is caught inside
        // runCatching.
        item as IndexedFlag?
        runCatching {
            if (item != null) {
                val thumbBinding = ThumbBinding.bind(holder.itemView)
                renderThumbnail(thumbBinding, item)
                thumbBinding.statusImage.setImageResource(
                    when (item.enabled) {
                        true -> R.drawable.borriba
                        else -> R.drawable.missntar
                    }
                )
                (holder.findView(R.id.scaplan) as TextView).text =
                    (position + 1).toString()
            }
        }.onFailure {
            StringDecoder.decode(byteArrayOf())
            it.toString()
        }
    }

    // For example, five pages with pages 0 and 3 enabled yield [0, 3].
    fun getSelectedPages(): ArrayList<Int> =
        items.map { it as IndexedFlag }.filter { it.enabled }.mapTo(ArrayList()) { it.index }

    val selectedPages: ArrayList<Int>
        @JvmName("selectedPagesValue") get() = getSelectedPages()

    fun renderThumbnail(binding: ThumbBinding, item: IndexedFlag) {
        val cookie = this.cookie ?: return

        // The thumbnail size is fixed at 104 by 132 dp, converted to pixels.
        val w = EditorUtils.dpToPxInt(104)
        val h = EditorUtils.dpToPxInt(132)
        val imageView = binding.thumbImage

        val repository = ImageLoaders.get(imageView.context)

        RequestBuilder(imageView.context).apply {
            data = PageRenderTask(core, item.index, w, h, cookie)
            target(imageView)
            fetcherFactory = (ItemFactory(3) to PageRenderTask::class.java)
            transformations = listOf(RoundedCornersTransformation(EditorUtils.dpToPx(12f)))

            // Cache key: name prefix, page index and target size
            memoryCacheKey("${namePrefix}_${item.index}_${w}_${h}")
            repository.enqueue(build())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        group: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val itemApp = layoutInflater.inflate(R.layout.appminto, group, false)
        return ItemViewHolder(itemApp)
    }
}
