/*
 * Bottom sheet that preselects one of four radio buttons from an enum name passed in its arguments
 * and reports the chosen option through onSelected. initViews must run first, because it assigns
 * choice, which the titleText click handler reads before dismissing.
 */
package app.dialog

import android.view.View
import app.base.fragments.BaseBottomSheetDialog
import app.dispatch.CheckedChangeListener
import app.files.FileCategory as ChoiceOption
import app.ui.binding.RadioFormBinding
import StringDecoder.StringDecoder
import com.reader.reapdf.edi.R

/**
 * Dialog for picking one option from a radio group. / 从单选组中选择一项的对话框。
 */
class ChoiceDialog : BaseBottomSheetDialog<RadioFormBinding>(R.layout.vivpen) {

    var onSelected: ((ChoiceOption) -> Unit)? = null
    lateinit var choice: ChoiceOption

    override fun initViews() {
        setCancelable(true)
        val selectedMode = arguments?.getString(StringDecoder.decode(byteArrayOf()))
        // A missing argument makes !! throw and an unknown name makes valueOf throw; runCatching
        // catches both, so choice falls back to DEFAULT.
        val parsedMode = runCatching { ChoiceOption.valueOf(selectedMode!!) }
        choice = parsedMode.getOrDefault(ChoiceOption.DEFAULT)
        // Ordinals 0 to 3 map to the four buttons in order; any higher ordinal throws.
        val checkedId = when (choice.ordinal) {
            0 -> binding.firstOption.id
            1 -> binding.secondOption.id
            2 -> binding.thirdOption.id
            3 -> binding.fourthOption.id
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        // The button is checked before the listener is attached, so this initial selection is not
        // reported to it.
        binding.optionGroup.check(checkedId)
        binding.optionGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 5))
        binding.footerText.setOnClickListener(DebouncedClickListener2(this, 0))
        binding.titleText.setOnClickListener(DebouncedClickListener2(this, 1))
    }

    override fun getBindingFactory(): (View) -> RadioFormBinding = FormBindingFactory
}
