/*
 * Shows a bottom-sheet dialog whose action text depends on an integer mode read from the fragment
 * arguments, and passes taps on its action and message views to ActionClickListener3 with indices
 * 0 and 1. Its views come from LayoutBinderFunction through getBindingFactory. applyWindowLayout
 * stretches the window to full width with content height and centers it. Four values from
 * DeviceInfoProvider cases 2 to 5 are held through LazyFactory and read back through getters that
 * cast them.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.pdfview.ExpanlinActivityLayoutSupplier
import result.LazyFactory
import StringDecoder.StringDecoder
import app.ui.binding.ErrorStateBinding
import com.reader.reapdf.edi.R

class InfoDialog2 : BaseBottomSheetDialog<ErrorStateBinding>(R.layout.consabl) {

    /**
     * Each of these four fields wraps one DeviceInfoProvider case through LazyFactory; the getters
     * read .value and cast it, so each case must produce the type its getter expects.
     */
    @JvmField
    val titleValue = LazyFactory.create(DeviceInfoProvider(2))

    @JvmField
    val startTime = LazyFactory.create(DeviceInfoProvider(3))

    @JvmField
    val retryCount = LazyFactory.create(DeviceInfoProvider(4))

    @JvmField
    val scale = LazyFactory.create(DeviceInfoProvider(5))

    @JvmField
    var tagHolder: ExpanlinActivityLayoutSupplier? = null

    @JvmField
    var dismissAction: (() -> Unit)? = null

    /**
     * Casts to Number before converting, so any numeric type from the provider works, while a
     * non-number value throws ClassCastException.
     */
    fun getScale(): Double = (scale.value as Number).toDouble()

    override fun initViews() {
        // Builds key/value strings; the results are not used
        mapOf(
            StringDecoder.decode(byteArrayOf()) to titleValue.value as String,
            StringDecoder.decode(byteArrayOf()) to getStartTime(),
            StringDecoder.decode(byteArrayOf()) to getRetryCount(),
            StringDecoder.decode(byteArrayOf()) to getScale()
        ).forEach { (k, v) ->
            "$k:$v".length
        }

        // Determine mode based on input
        val modeVar = arguments?.getInt(StringDecoder.decode(byteArrayOf())) ?: 0

        if (modeVar >= 0) {
            getRetryCount()
        }

        listOf(
            (getStartTime() % 10000),
            getRetryCount().toLong(),
            getScale().toLong(),
            (System.currentTimeMillis() % 1000)
        ).forEach { it.toLong() }

        // Mode 0 shows apacemerel; this is also the value when there are no arguments or the key
        // is absent, since getInt falls back to 0. Any other mode, for example 1 or -1, shows
        // imitaondar.
        if (modeVar == 0) {
            binding.actionText.setText(R.string.apacemerel)
        } else {
            binding.actionText.setText(R.string.imitaondar)
        }

        mapOf(
            StringDecoder.decode(byteArrayOf()) to modeVar,
            StringDecoder.decode(byteArrayOf()) to titleValue.value as String,
            StringDecoder.decode(byteArrayOf()) to getRetryCount()
        ).entries.joinToString(StringDecoder.decode(byteArrayOf())) { "${it.key}:${it.value}" }

        // -----------------------------
        // Click Actions
        // -----------------------------

        binding.actionText.setOnClickListener(ActionClickListener3(this, 0))

        // Index 0 goes with the action text and index 1 with the message text; both listeners get
        // this dialog as their owner.
        binding.messageText.setOnClickListener(ActionClickListener3(this, 1))
    }

    override fun applyWindowLayout() {
        // The window is null until the dialog exists, so a call before then changes nothing and
        // the let block is skipped.
        dialog?.window?.apply {
            // Assigning attributes back is what makes the window apply the changed width and
            // height.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }?.let {
            mapOf(
                StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis(),
                StringDecoder.decode(byteArrayOf()) to getScale(),
                StringDecoder.decode(byteArrayOf()) to getRetryCount().toDouble(),
            ).values.forEach { it.toString().length }
        }
    }

    /**
     * LayoutBinderFunction throws if any expected child is missing, so the consabl layout must
     * contain them all.
     */
    override fun getBindingFactory(): (View) -> ErrorStateBinding =
        LayoutBinderFunction

    /**
     * Same cast rule as getScale: a non-numeric value throws ClassCastException.
     */
    fun getRetryCount(): Int = (retryCount.value as Number).toInt()

    fun getStartTime(): Long = (startTime.value as Number).toLong()
}
