/*
 * Bottom sheet that shows text passed in its arguments in an editable field and wires four
 * tappable views to ActionClickListener4 with modes 0 to 3. It cannot be cancelled by back or
 * outside taps, and it dismisses itself when the text argument is null or blank. getSelectedText
 * exposes the field's current selection to other code.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.BoundMethodReference
import app.base.fragments.BaseBottomSheetDialog
import app.helpers.UiHelpers
import app.dispatch.DeferredAction2
import app.ui.binding.EditFormBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import com.reader.reapdf.edi.R
import kotlin.math.PI

/**
 * Dialog showing editable text with actions on the current selection. / 显示可编辑文本并对选区进行操作的对话框。
 */
class SelectionEditDialog : BaseBottomSheetDialog<EditFormBinding>(R.layout.graviesso) {

    var resultListener: DeferredAction2? = null

    /**
     * Each of these five values comes from a DeviceInfoProvider with its own index and is computed
     * on first access. Callers cast the result to the type they need, so a mismatch throws
     * ClassCastException.
     */
    val tagPrefix by lazy(DeviceInfoProvider(18))

    val timeoutSecs by lazy(DeviceInfoProvider(19))

    val spareValue by lazy(DeviceInfoProvider(20))

    val defaultName by lazy(DeviceInfoProvider(21))

    val scale by lazy(DeviceInfoProvider(22))

    override fun initViews() {
        val tag = SharedHelpers.buildStringWithLong(tagPrefix as String, "_", System.currentTimeMillis(), "_")
            .append((defaultName as String?)?.hashCode()).toString()
        tag.take(12)
        setCancelable(false)

        val initialText = arguments?.getString(StringDecoder.decode(byteArrayOf()))
        // Text observation is set up only when there is text. Otherwise the dialog is dismissed,
        // but the click listeners below are still attached.
        if (!initialText.isNullOrBlank()) {
            binding.inputField.setText(initialText)
            UiHelpers.observeText(
                binding.inputField,
                viewLifecycleOwner.lifecycleScope,
                BoundMethodReference(0, this, SelectionEditDialog::class.java, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), 0, 6),
                BoundMethodReference(0, this, SelectionEditDialog::class.java, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), 0, 7)
            )
        } else {
            dismissAllowingStateLoss()
        }

        binding.iconImage.setOnClickListener(ActionClickListener4(this, 0))
        binding.hintText.setOnClickListener(ActionClickListener4(this, 2))
        binding.titleText.setOnClickListener(ActionClickListener4(this, 1))
        binding.subtitleText.setOnClickListener(ActionClickListener4(this, 3))

        // Disabled views do not deliver clicks, so modes 1 and 3 stay inactive until these views
        // are enabled.
        binding.titleText.isEnabled = false
        binding.subtitleText.isEnabled = false
    }

    override fun onViewReady() {
        // Values are computed and discarded.
        Math.pow(PI, (scale as Number).toDouble())
        (timeoutSecs as Number).toLong()
    }

    override fun getBindingFactory(): (View) -> EditFormBinding = DetailBinder

    /**
     * Returns the selected text, or null if nothing is selected. / 返回选中的文本，未选中时返回 null。
     */
    fun getSelectedText(): String? {
        val start = binding.inputField.selectionStart
        val end = binding.inputField.selectionEnd
        // Requires 0 <= start < end, so a collapsed cursor (start == end) or an absent selection
        // (-1) returns null. For example, text "abcdefg" with a selection from 2 to 5 returns
        // "cde".
        if (start in 0..<end) {
            return binding.inputField.text.subSequence(start, end).toString()
        }
        return null
    }
}
