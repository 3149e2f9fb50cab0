package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.common.LazyInitializer
import app.nativead.CallbackRunner
import app.search.ValidationWatcher
import app.ui.binding.InputRowBinding
import com.google.firebase.messaging.wU33w_2
import com.reader.reapdf.edi.R

class InputDialogFragment :
    BaseBottomSheetDialog<InputRowBinding>(R.layout.regbet) {

    var listener: CallbackRunner? = null
    val viewModel by lazy(LazyInitializer(this, 28))

    override fun getBindingFactory(): (View) -> InputRowBinding = DialogBindingFunction2

    override fun initViews() {
        isCancelable = false


        source.inputField.addTextChangedListener(ValidationWatcher(this, 3))

        source.detailText.setOnClickListener(SubmitClickListener(this, 0))
        source.titleText.setOnClickListener(SubmitClickListener(this, 1))

        source.inputField.post(wU33w_2(this, 28))
    }

    override fun applyWindowLayout() {
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(17)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
