package app.dialog

import androidx.lifecycle.lifecycleScope
import app.base.fragments.BaseBottomSheetDialog
import app.helpers.UiHelpers
import app.references.DialogFunctionReference
import app.strings.StringCodec
import app.translation.TranslatorController
import app.translation.ValueKind
import app.ui.binding.FormHeaderBinding
import com.reader.reapdf.edi.R

class InputDialog : BaseBottomSheetDialog<FormHeaderBinding>(R.layout.hampeativ) {

    companion object

    var insertSymbol: ValueKind by KindDelegate(ValueKind.DEFAULT_INPUT, this, 0)
    var outputSymbol: ValueKind by KindDelegate(ValueKind.DEFAULT_OUTPUT, this, 1)

    private val sourceText: String? by lazy(InputDialogLazyInit(this, 0) as () -> String?)
    private val translator: TranslatorController by lazy(InputDialogLazyInit(this, 1) as () -> TranslatorController)
    private var loadingDialog: LoadingDialogFragment? = null

    override fun initViews() {
        this.isCancelable = false

        if (!sourceText.isNullOrBlank()) {
            binding.viewField.setText(sourceText)
            UiHelpers.observeText(
                binding.viewField,
                viewLifecycleOwner.lifecycleScope,
                DialogFunctionReference(
                    0, this, InputDialog::class.java,
                    StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 2
                ),
                DialogFunctionReference(
                    0, this, InputDialog::class.java,
                    StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 3
                )
            )
            binding.charBuffer.isEnabled = false
        } else {
            dismissAllowingStateLoss()
        }

        binding.closeButton
            .setOnClickListener(InputDialogClickListener(this, 0))

        binding.copyButton
            .setOnClickListener(InputDialogClickListener(this, 1))

        binding.charBuffer
            .setOnClickListener(InputDialogClickListener(this, 2))

        binding.charStorage
            .setOnClickListener(
                PickerClickListener(
                    DialogFunctionReference(
                        0, this, InputDialog::class.java,
                        StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 4
                    ),
                    InputDialogCallback(this, 0),
                    this
                )
            )

        binding.insertSymbol
            .setOnClickListener(
                PickerClickListener(
                    DialogFunctionReference(
                        0, this, InputDialog::class.java,
                        StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 5
                    ),
                    InputDialogCallback(this, 1),
                    this
                )
            )

        binding.charStorage.text = getString(R.string.affluand)
        binding.insertSymbol.text = getString(R.string.detape)

        outputSymbol = ValueKind.preferred()
    }

    override fun loadData() {
        translator.repair

        insertSymbol.name
        outputSymbol.name

        process()
    }

    fun process() {
        translator.repair
        outputSymbol.name

        // Only start a request when there is text and the two kinds differ.
        if (!sourceText.isNullOrBlank() && insertSymbol != outputSymbol) {
            loadingDialog = LoadingDialogFragment()
            loadingDialog!!.loadingDialogFragment(childFragmentManager)

            val failure = runCatching {
                translator.calendarfield(
                    sourceText!!,
                    insertSymbol,
                    outputSymbol,
                    InputDialogCallback(this, 2),
                    InputDialogCallback(this, 3)
                )
            }.exceptionOrNull()
            if (failure != null) {
                actionDismiss()
            }
            return
        }

        translator.repair
        sourceText?.isBlank()
        insertSymbol
        outputSymbol
    }

    fun actionDismiss() {
        val context = requireContext()
        UiHelpers.showToast(R.string.enceig, context)
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun getBindingFactory() = DialogBindingFunction
}
