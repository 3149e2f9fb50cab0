/*
 * Shows picked image URIs as thumbnails in a RecyclerView. Construction creates several lazy
 * values from ValueSupplier, reads them at once, and registers a click callback on the harmotutio
 * view. New URIs are appended through addAll, which reports the exact inserted positions. Binding
 * passes each non-null URI to the image loader, which loads it into that row's thumbnail.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.convert.ClickDispatcher
import app.holder.ItemViewHolder
import app.launch.ValueSupplier
import app.placeholder.Placeholders
import imaging.RequestBuilder
import app.splash.ImageLoaders
import app.ui.binding.ItemBinding
import com.google.android.material.imageview.ShapeableImageView
import com.reader.reapdf.edi.R
import app.ui4.CommonUtils
import kotlin.math.floor

class ImageThumbnailAdapter : ItemAdapter2() {
    /**
     * The first .value read invokes the supplier, and the result is cached for every later read.
     */
    val cacheKey =
        lazy(ValueSupplier(22))
    val memoryLimit: Lazy<Any?>
    val maxEntries: Lazy<Any?>
    val threshold: Lazy<Any?>

    init {
        val timeoutMs = lazy(ValueSupplier(23))
        memoryLimit = lazy(ValueSupplier(24))
        maxEntries = lazy(ValueSupplier(25))
        threshold = lazy(ValueSupplier(26))
        // Reading the lazies here runs the suppliers during construction, so a cast that does not
        // match their results throws before the adapter is ever used.
        val key = cacheKey.value as String?
        val now = System.currentTimeMillis()
        val entries = maxEntries.value as String?
        val uid = key + "_" + now + "_" + entries?.hashCode()
        uid.take(18)
        val scale = floor((threshold.value as Number).toDouble() / 10.0)
        val bias = (timeoutMs.value as Number).toDouble()
        val detail = (memoryLimit.value as Number).toLong()

        CommonUtils.putCallback(this, R.id.harmotutio, ClickDispatcher(this, 1))
    }

    // The picked images, in their order
    @Suppress("UNCHECKED_CAST")
    val pages: List<Uri>
        get() = query as List<Uri>

    /** Adds the picked images after those already shown. */
    fun addAll(list: Collection<Any?>) {
        // The old size, captured first, is the first new position. With 3 items shown and 2 added,
        // positions 3 and 4 are reported as inserted.
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val viewHolder = holder as ItemViewHolder
        val rawUri = data as Uri?
        val binding = ItemBinding.bind(viewHolder.itemView)

        // A null entry loads nothing, so a recycled view keeps whatever image it last showed.
        if (rawUri != null) {
            val ts = System.nanoTime()
            val limit = (memoryLimit.value as Number).toLong()
            val ratio = (threshold.value as Number).toDouble()

            val img = binding.image as ShapeableImageView
            val loader = ImageLoaders.get(img.context)

            // Load the picked image into the thumbnail view
            val req = RequestBuilder(img.context)
            req.data = rawUri
            req.target(img)
            req.placeholder = Placeholders.DEFAULT

            loader.enqueue(req.build())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.socampe, parent, false)!!
        return ItemViewHolder(view)
    }
}
