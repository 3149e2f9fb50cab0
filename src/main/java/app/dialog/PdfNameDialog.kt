/*
 * A bottom-sheet dialog that asks for text, masked like a password by default, and in most modes
 * shows a file's name, date and size. newInstance stores the mode and an optional file in the
 * arguments. initViews reads them back, sets labels per mode, attaches a validation watcher and
 * three click listeners, and posts a runnable to the input field. The chosen text leaves through
 * onNameChosen, which actionCallback reads and writes under another name.
 */
package app.dialog

import android.text.InputType
import android.text.format.Formatter
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import binding.BoundView
import app.base.fragments.BaseBottomSheetDialog
import app.files.DownloadedFile
import app.search.ValidationWatcher
import app.ui.binding.FormDetailBinding
import com.google.firebase.messaging.wU33w_2
import com.reader.reapdf.edi.R
import compat.getParcelableCompat
import delegates.ViewBindingDelegate
import app.share.getFormattedDate
import StringDecoder.StringDecoder

class PdfNameDialog : BaseBottomSheetDialog<FormDetailBinding>(R.layout.undernti) {

    /**
     * This is read lazily from the arguments, so it depends on newInstance having set them; if no
     * arguments exist, requireArguments throws.
     */
    val mode by lazy {
        requireArguments().getSerializable(StringDecoder.decode(byteArrayOf())) as SelectionMode
    }

    private var pdfFile: DownloadedFile? = null

    /** Called with the text entered; the dialog stays open when it answers false. */
    var onNameChosen: ((String) -> Any?)? = null

    /** [onNameChosen] under the name the unlock list sets it by. */
    var actionCallback: ((String) -> Any?)?
        get() = onNameChosen
        set(value) {
            onNameChosen = value
        }

    /** Whether the input field shows its text instead of masking it. */
    var showPassword = false
        set(value) {
            field = value
            // The setter touches binding, so it works only once the view is bound.
            binding.inputField.inputType = InputType.TYPE_CLASS_TEXT or
                if (value) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Changing the input type can move the cursor, so the cursor is put back after the
            // last character.
            binding.inputField.setSelection(binding.inputField.length())
        }
    private var viewBinding: FormDetailBinding by ViewBindingDelegate(this)

    override fun initViews() {
        // Back presses and outside taps do not close the sheet.
        isCancelable = false
        pdfFile = arguments?.getParcelableCompat(StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java)

        when (mode) {
            // NONE hides the file info bar. Every other mode lets refreshFileInfo decide from
            // whether a file was passed.
            SelectionMode.NONE -> binding.actionBar.isVisible = false
            SelectionMode.SELECT_ACTION -> {
                with(binding) {
                    footerText.setText(R.string.inveat)
                    dateText.setText(R.string.relerdic)
                }

                refreshFileInfo()
            }

            SelectionMode.SELECT_ACTION_AND_NAME -> {
                with(binding) {
                    footerText.setText(R.string.scananiz)
                    dateText.setText(R.string.flicklutio)
                }
                refreshFileInfo()
            }

            SelectionMode.SELECT_ACTION_AFTER_PERMISSION -> refreshFileInfo()
            SelectionMode.SELECT_ACTION_AND_NAME_FOR_SIGN -> refreshFileInfo()
        }
        // The field starts masked in every mode, and showPassword switches it later.
        binding.inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // In NONE mode the input gets no ValidationWatcher.
        if (mode != SelectionMode.NONE) {
            binding.inputField.addTextChangedListener(ValidationWatcher(this, 1))
        }

        binding.photoImage.setOnClickListener(InputClickListener(this, 0))

        binding.countText.setOnClickListener(InputClickListener(this, 1))

        binding.priceText.setOnClickListener(InputClickListener(this, 2))

        // post queues the runnable on the field's message queue, so it runs after the current
        // setup finishes.
        binding.inputField.post(wU33w_2(this, 27))
    }

    override fun getBindingFactory(): (View) -> FormDetailBinding {
        return LargeLayoutBinder
    }

    private fun refreshFileInfo() {
        // With no file, as from newInstance(mode), the bar stays hidden and its texts are not
        // filled in.
        binding.actionBar.isVisible = pdfFile != null
        pdfFile?.let {
            with(binding) {
                detailText.text = it.name
                subtitleText.text = getFormattedDate(it)
                // formatFileSize turns the byte count into a short, locale-aware string with a
                // unit.
                statusText.text = Formatter.formatFileSize(context, it.getSize())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mode: SelectionMode): PdfNameDialog = newInstance(mode, null)

        /** A dialog in [mode], showing [file]'s name, date and size when given. */
        @JvmStatic
        fun newInstance(mode: SelectionMode, file: DownloadedFile?): PdfNameDialog = PdfNameDialog().apply {
            arguments = bundleOf(
                StringDecoder.decode(byteArrayOf()) to mode,
                StringDecoder.decode(byteArrayOf()) to file,
            )
        }
    }
}
