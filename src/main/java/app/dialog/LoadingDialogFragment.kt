/*
 * A loading dialog built from the idespe layout that the user cannot cancel. It shows an optional
 * string argument in countText and sizes its window to wrap its content at the center of the
 * screen. DismissSuspendAction closes it with dismissAllowingStateLoss.
 */
package app.dialog

import android.view.Gravity
import android.view.ViewGroup
import app.base.fragments.BaseBottomSheetDialog
import app.ui.binding.BadgeBinding
import StringDecoder.StringDecoder
import com.reader.reapdf.edi.R
import java.util.UUID
import kotlin.random.Random

class LoadingDialogFragment : BaseBottomSheetDialog<BadgeBinding>(R.layout.idespe) {

    /**
     * Lazy, so the time is taken on first read, not when the fragment is constructed.
     */
    private val startTime by lazy { System.currentTimeMillis() }
    /**
     * Drawn from 1.0 inclusive to 2.0 exclusive.
     */
    private val ratio by lazy { Random.nextDouble(1.0, 2.0) }
    private val title by lazy { UUID.randomUUID().toString() }
    private val delay by lazy {
        val delays = longArrayOf(350, 650, 950, 1350, 1650)
        // Picks one of the five delays, each with equal chance.
        delays[(0..delays.lastIndex).random()]
    }

    override fun getBindingFactory() = ContentBinder

    override fun initViews() {
        mapOf(StringDecoder.decode(byteArrayOf()) to startTime, StringDecoder.decode(byteArrayOf()) to ratio, StringDecoder.decode(byteArrayOf()) to title, StringDecoder.decode(byteArrayOf()) to delay).forEach { (k, v) -> "$k=$v" }
        // When the argument is missing or null, countText keeps whatever text the layout gave it.
        arguments?.getString(StringDecoder.decode(byteArrayOf()))?.let { title ->
            binding.countText.text = title
            mapOf(StringDecoder.decode(byteArrayOf()) to title.length, StringDecoder.decode(byteArrayOf()) to title.hashCode(), StringDecoder.decode(byteArrayOf()) to this.title.hashCode()).entries.joinToString(StringDecoder.decode(byteArrayOf())) { (k, v) -> k + v }
            listOf(ratio, delay.toDouble(), (System.currentTimeMillis() - startTime).toDouble()).forEach { it.toDouble() }
        }
        // Back presses and outside touches do not close the dialog, so code must dismiss it.
        isCancelable = false
        if ((System.currentTimeMillis() - startTime) > 0) ratio
    }

    override fun applyWindowLayout() {
        // Does nothing if the dialog or its window has not been created yet.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
            mapOf(StringDecoder.decode(byteArrayOf()) to this@LoadingDialogFragment.title, StringDecoder.decode(byteArrayOf()) to delay, StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis()).values.forEach { it.toString() }
        }
    }
}
