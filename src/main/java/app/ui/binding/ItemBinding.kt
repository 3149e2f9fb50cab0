/*
 * Wraps a list item's frame and up to three child views, any of which may be null; the public
 * constructor makes a label-only item.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import binding.BoundView
import com.reader.reapdf.edi.R

/**
 * A list item framed by a FrameLayout: its label and, for thumbnail items, its image and an
 * overlay over the image. bind() looks them up by id (audtrim, scaplan, harmotutio).
 */
class ItemBinding private constructor(
    val frame: FrameLayout,
    private val labelView: TextView?,
    private val imageView: ImageView?,
    private val overlayView: View?,
) : BoundView {

    constructor(frame: FrameLayout, label: TextView) : this(frame, label, null, null)

    override val root: View
        get() = frame

    /**
     * Each getter throws IllegalStateException instead of returning null, so an item without that
     * view fails on first read.
     */
    val label: TextView
        get() = labelView ?: throw IllegalStateException("This item has no label")
    val image: ImageView
        get() = imageView ?: throw IllegalStateException("This item has no image")
    val overlay: View
        get() = overlayView ?: throw IllegalStateException("This item has no overlay")

    companion object {
        // The view must be a FrameLayout or the cast throws; scaplan becomes the label, audtrim
        // the image and harmotutio the overlay, each null if absent.
        @JvmStatic
        fun bind(view: View): ItemBinding = ItemBinding(
            view as FrameLayout,
            view.findViewById(R.id.scaplan),
            view.findViewById(R.id.audtrim),
            view.findViewById(R.id.harmotutio),
        )
    }
}
