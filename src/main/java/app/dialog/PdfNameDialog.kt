package app.dialog

import android.text.InputType
import android.text.format.Formatter
import android.view.View
import androidx.core.view.isVisible
import binding.BoundView
import app.base.fragments.BaseBottomSheetDialog
import app.files.DownloadedFile
import app.search.ValidationWatcher
import app.ui.binding.FormDetailBinding
import com.google.firebase.messaging.wU33w_2
import com.reader.reapdf.edi.R
import compat.getParcelableCompat
import delegate.ViewBindingDelegate
import format.FileInfoFormatter
import StringDecoder.StringDecoder

class PdfNameDialog : BaseBottomSheetDialog(R.layout.undernti) {

    private val mode by lazy {
        requireArguments().getSerializable(StringDecoder.decode(byteArrayOf())) as SelectionMode
    }

    private var pdfFile: DownloadedFile? = null

    var onNameChosen: ((String) -> Unit)? = null
    private var viewBinding: FormDetailBinding by ViewBindingDelegate(this)

    override fun initViews() {
        isCancelable = false
        pdfFile = arguments?.getParcelableCompat(StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java)

        when (mode) {
            SelectionMode.NONE -> getBinding<FormDetailBinding>().actionBar.isVisible = false
            SelectionMode.SELECT_ACTION -> {
                with(getBinding<FormDetailBinding>()) {
                    footerText.setText(R.string.inveat)
                    dateText.setText(R.string.relerdic)
                }

                refreshFileInfo()
            }

            SelectionMode.SELECT_ACTION_AND_NAME -> {
                with(getBinding<FormDetailBinding>()) {
                    footerText.setText(R.string.scananiz)
                    dateText.setText(R.string.flicklutio)
                }
                refreshFileInfo()
            }

            SelectionMode.SELECT_ACTION_AFTER_PERMISSION -> refreshFileInfo()
            SelectionMode.SELECT_ACTION_AND_NAME_FOR_SIGN -> refreshFileInfo()
        }
        getBinding<FormDetailBinding>().inputField.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        if (mode != SelectionMode.NONE) {
            getBinding<FormDetailBinding>().inputField.addTextChangedListener(ValidationWatcher(this, 1))
        }

        getBinding<FormDetailBinding>().photoImage.setOnClickListener(PdfNameClickHandler(this, 0))

        getBinding<FormDetailBinding>().countText.setOnClickListener(PdfNameClickHandler(this, 1))

        getBinding<FormDetailBinding>().priceText.setOnClickListener(PdfNameClickHandler(this, 2))

        getBinding<FormDetailBinding>().inputField.post(wU33w_2(this, 27))
    }

    override fun getBindingFactory(): (View) -> BoundView {
        return FormDetailBinding::bind
    }

    private fun refreshFileInfo() {
        getBinding<FormDetailBinding>().actionBar.isVisible = pdfFile != null
        pdfFile?.let {
            with(getBinding<FormDetailBinding>()) {
                detailText.text = it.name
                subtitleText.text = FileInfoFormatter.describe(it)
                statusText.text = Formatter.formatFileSize(context, it.getSize())
            }
        }
    }

    companion object
}
