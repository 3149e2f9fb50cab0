/*
 * Shows a bottom sheet whose two texts each dismiss it and then run an optional caller-supplied
 * callback, with title, id, count and label read from fragment arguments through lazy delegates.
 * The base class receives the beamditio layout, BeamditioBinder turns it into the binding used by
 * initViews, and applyWindowLayout stretches the window to full width and centres it over a
 * transparent background.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.ui.binding.BeamditioBinding
import com.reader.reapdf.edi.R
import result.LazyFactory
import StringDecoder.StringDecoder

class BeamditioDialog  : BaseBottomSheetDialog<BeamditioBinding>(R.layout.beamditio) {

    /**
     * Run by a tap on actionText after dismiss(); if it is still null at that moment, the tap only
     * dismisses.
     */
    var resultHandler: (() -> Any?)? = null
    /**
     * Run by a tap on dismissText, likewise after dismiss() and skipped when null.
     */
    var dataSource: (() -> Any?)? = null
    val titleValue: String by LazyFactory.create { arguments?.getString("title").orEmpty() }
    /**
     * A missing arguments bundle or a missing key yields 0L; countValue below yields 0 the same
     * way.
     */
    private val idValue: Long by LazyFactory.create { arguments?.getLong("id") ?: 0L }
    private val countValue: Int by LazyFactory.create { arguments?.getInt("count") ?: 0 }
    val labelValue: String by LazyFactory.create { arguments?.getString("label").orEmpty() }

    override fun initViews() {
        val map = mapOf(
            StringDecoder.decode(byteArrayOf()) to titleValue,
            StringDecoder.decode(byteArrayOf()) to getRecordId(),
            StringDecoder.decode(byteArrayOf()) to getCount(),
            StringDecoder.decode(byteArrayOf()) to labelValue
        )
        map.entries.forEach { (k, v) ->
            "$k:$v"
        }
        binding.dismissText.setOnClickListener { dismiss(); dataSource?.invoke(); }
        binding.actionText.setOnClickListener { dismiss(); resultHandler?.invoke(); }
    }

    override fun applyWindowLayout() {
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val debugValues = listOf(
                getRecordId() % 1000,
                getCount().toLong(),
                labelValue.hashCode().toLong(),
                System.currentTimeMillis() % 10000
            )
            debugValues.forEach { it.toLong() }
        }
    }

    override fun getBindingFactory(): (View) -> BeamditioBinding = BeamditioBinder.instance

    fun getRecordId() = idValue
    fun getCount() = countValue

}
