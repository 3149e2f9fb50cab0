/*
 * A bottom sheet for entering text, built from layout grabulat through TextFormBinder. initViews
 * makes it non-cancelable and reads a DownloadedFile, the initial text, a keyboard flag and
 * optional detail text from the arguments. It then attaches a ValidationWatcher, prefills the
 * field, and wires ClickHandler2 in mode 0 to detailText and in mode 1 to titleText.
 */
package app.dialog

import android.view.View
import app.base.fragments.BaseBottomSheetDialog
import androidx.core.os.BundleCompat
import app.files.DownloadedFile
import app.lifecycle.coroutines.SwitchFunction0
import app.search.ValidationWatcher
import StringDecoder.StringDecoder
import app.ui.binding.TextInputRowBinding
import com.reader.reapdf.edi.R

class TextInputDialogFragment : BaseBottomSheetDialog<TextInputRowBinding>(
    R.layout.grabulat ){

     var initialText: String? = null
     var item: DownloadedFile? = null
     var onResult: ((String?) -> Unit?)? = null
     var showKeyboard = true
     var state: SwitchFunction0? = null

    /** [state] (what is done when the dialog is cancelled) under the name the tools' name dialog sets it by. */
    var fileCallback: SwitchFunction0?
        get() = state
        set(value) {
            state = value
        }

    override fun getBindingFactory(): (View) -> TextInputRowBinding {
        return TextFormBinder
    }

    override fun initViews() {
        // With this set, back presses and taps outside do not close the sheet.
        this.setCancelable(false)
        arguments?.let { bundle ->
            item = BundleCompat.getParcelable(
                bundle,
                StringDecoder.decode(byteArrayOf()),
                DownloadedFile::class.java
            ) as DownloadedFile?
            initialText = bundle.getString(StringDecoder.decode(byteArrayOf()))
            // A missing flag defaults to true.
            showKeyboard = bundle.getBoolean(StringDecoder.decode(byteArrayOf()), true)

            val text = bundle.getString(StringDecoder.decode(byteArrayOf()))
            if (text != null) binding.detailText.text = text
        }

        binding.inputField.addTextChangedListener(
            ValidationWatcher(this, 2)
        )

        // A blank initial text counts as none. Otherwise the field is filled and the cursor is
        // placed after the prefilled text.
        initialText?.ifBlank { null }?.let {
            binding.inputField.setText(it)
            binding.inputField.setSelection(it.length)
        }
        binding.detailText.setOnClickListener(ClickHandler2(this,0))
        binding.titleText.setOnClickListener (ClickHandler2(this,1))

    }
}
