/*
 * Shows rows with a fixed drawable and a hidden overlay. The adapter starts with one empty-string
 * item, so one row appears before any data is added. Construction and binding read lazy values
 * from ConfigValueFactory indices 0 to 4; each is computed on first access and the cached result
 * is reused afterwards.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter2
import app.holder.ItemViewHolder
import app.ui.binding.ItemBinding
import StringDecoder.StringDecoder
import com.google.android.material.imageview.ShapeableImageView
import com.reader.reapdf.edi.R
import kotlin.math.ceil

class StatusAdapter : ItemAdapter2(mutableListOf("")) {
    /**
     * Index 0 gives a random base-12 string, which stays fixed for this adapter once read.
     */
    val mergeId =
        lazy(ConfigValueFactory(0))
    val countdownMs: Lazy<Any?>
    val statusText: Lazy<Any?>
    val threshold: Lazy<Any?>

    init {
        val weight = lazy(ConfigValueFactory(1))
        countdownMs = lazy(ConfigValueFactory(2))
        statusText = lazy(ConfigValueFactory(3))
        threshold = lazy(ConfigValueFactory(4))
        val id = mergeId.value as String?
        val now = System.currentTimeMillis()
        val status = statusText.value as String?
        val suffix = id + "_" + now + "_" + status?.hashCode()
        suffix.take(16)
        // Threshold comes from index 4, between 0.8 and 2.9, so the quotient lies between 0.08 and
        // 0.29 and ceil always yields 1.0. For example, 2.5 gives 0.25, which rounds up to 1.0.
        val correction = ceil((threshold.value as Number).toDouble() / 10.0)

        val bias = (weight.value as Number).toDouble()
        val timeout = (countdownMs.value as Number).toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val viewHolder = holder as ItemViewHolder
        val item = data as String?

        val meta = mapOf(
            StringDecoder.decode(byteArrayOf()) to StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to (mergeId.value as String?),
            StringDecoder.decode(byteArrayOf()) to (threshold.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to ((statusText.value as String?)
                ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to (countdownMs.value as Number).toLong()
        )

        val binding = ItemBinding.bind(viewHolder.itemView)

        (binding.image as ShapeableImageView).setImageResource(R.drawable.consnci)

        // 8 is View.GONE, so the overlay is hidden and takes no space in the row layout.
        binding.overlay.visibility = 8

        val ts = System.nanoTime()
        val countdown = (countdownMs.value as Number).toLong()

        val ratio = (threshold.value as Number).toDouble()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Uses the same row layout as the thumbnail adapter, inflated without attaching so that
        // RecyclerView can add it.
        val view = LayoutInflater.from(context).inflate(R.layout.socampe, parent, false)!!
        return ItemViewHolder(view)
    }
}
