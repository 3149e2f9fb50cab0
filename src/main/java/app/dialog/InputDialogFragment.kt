/*
 * Bottom sheet dialog on the R.layout.regbet layout that cannot be cancelled. Its initViews wires
 * a text watcher on the input and two submit buttons. It shows as a full-width window with a
 * transparent background, and its binding comes from DialogBindingFunction2.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.adapter.ViewBindingFactory
import app.nativead.CallbackRunner
import app.search.ValidationWatcher
import app.ui.binding.InputRowBinding
import com.google.firebase.messaging.wU33w_2
import com.reader.reapdf.edi.R

class InputDialogFragment :
    BaseBottomSheetDialog<InputRowBinding>(R.layout.regbet) {

    var callback: CallbackRunner? = null
    /** The rating the user gave (from the arguments; 4 when absent). */
    @JvmField
    val viewModel = lazy(ViewBindingFactory(this, 28))

    override fun getBindingFactory(): (View) -> InputRowBinding = DialogBindingFunction2

    override fun initViews() {
        // With cancel turned off, back presses and outside touches do not close the dialog.
        isCancelable = false


        binding.inputField.addTextChangedListener(ValidationWatcher(this, 3))

        // The same SubmitClickListener class serves both buttons, told apart by mode 0 for
        // detailText and 1 for titleText.
        binding.detailText.setOnClickListener(SubmitClickListener(this, 0))
        binding.titleText.setOnClickListener(SubmitClickListener(this, 1))

        // post queues the runnable on the view's message queue, so it runs after initViews returns
        // rather than during setup.
        binding.inputField.post(wU33w_2(this, 28))
    }

    override fun applyWindowLayout() {
        // When there is no dialog or window yet, the safe calls skip the whole block.
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning attributes back is what applies the changed width and height to the
            // window.
            attributes = lp
            setGravity(17)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
