package app.document

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.callback.FragmentCallback
import app.click.ItemClickAction
import app.di.EditorUtils
import app.holder.ItemViewHolder
import app.media.ItemFactory
import app.render.BannerResultCollector
import StringDecoder.StringDecoder
import app.ui.binding.PageItemBinding
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import vW3w.vUwww_2
import vWU33.vvwwW_2
import app.splash.vvwvv_2

class PageThumbAdapter(
    private val namePrefix: String,
    private val core: MuPDFCore,
) : ItemAdapter2<IndexedFlag>(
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
        onItemClick = ItemClickAction(this, 14)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        EditorUtils.setup(attachedView())

        cookie = runCatching { core.Cookie() }.getOrNull()

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        cookie?.destroy()
        cookie = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as ItemViewHolder
        item as IndexedFlag?
        runCatching {
            if (item != null) {
                val thumbBinding = PageItemBinding.bind(holder.itemView)
                renderThumbnail(thumbBinding, item)
                (thumbBinding.checkIcon as ImageView).setImageResource(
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

    fun getSelectedPages(): ArrayList<Int> =
        items.filter { it.enabled }.map { it.index } as ArrayList<Int>

    fun renderThumbnail(binding: PageItemBinding, item: IndexedFlag) {
        val cookie = this.cookie ?: return

        val w = EditorUtils.dpToPxInt(104)
        val h = EditorUtils.dpToPxInt(132)
        val imageView = binding.thumbImage

        val repository = vvwvv_2.wWwvv(imageView.context)

        Uwvw.W3wU3(imageView.context).apply {
            vvwwW = BannerResultCollector(core, item.index, w, h, cookie)
            vvwwW(imageView)
            wWwvw = (ItemFactory(3) to BannerResultCollector::class.java)
            vUUvW = vvwwW_2.wWww3(listOf(vUwww_2(EditorUtils.dpToPx(12f))))

            // Cache key: name prefix, page index and target size
            vvwvv("${namePrefix}_${item.index}_${w}_${h}")
            repository.vvwvv(wWwvv())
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
