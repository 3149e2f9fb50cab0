/*
 * Sets up a bottom sheet dialog that shows a source text, wires its controls and, once the view is
 * ready, asks TranslatorController to convert that text from the insert kind to the output kind.
 * The text and the controller come lazily from InputDialogLazyInit. The two ValueKind properties
 * are read and written through TextFieldObserver. process starts a request only for non-blank text
 * with differing kinds, and shows a LoadingDialogFragment while it runs. actionDismiss is the
 * failure path: it shows a toast and closes that loading dialog.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import app.base.fragments.BaseBottomSheetDialog
import app.helpers.UiHelpers
import app.references.DialogFunctionReference
import StringDecoder.StringDecoder as StringCodec
import app.translation.TranslatorController
import app.translation.ValueKind
import app.ui.binding.FormHeaderBinding
import com.reader.reapdf.edi.R

class InputDialog : BaseBottomSheetDialog<FormHeaderBinding>(R.layout.hampeativ) {

    companion object

    /**
     * Each kind is held by a TextFieldObserver built with this dialog and its own index (0 or 1).
     * process compares the two kinds, and when they are equal no request is started.
     */
    var insertSymbol: ValueKind by TextFieldObserver(ValueKind.DEFAULT_INPUT, this, 0)
    var outputSymbol: ValueKind by TextFieldObserver(ValueKind.DEFAULT_OUTPUT, this, 1)

    /**
     * When this yields null or blank text, initViews dismisses the dialog and process starts
     * nothing.
     */
    private val sourceText: String? by lazy(InputDialogLazyInit(this, 0) as () -> String?)
    private val translator: TranslatorController by lazy(InputDialogLazyInit(this, 1) as () -> TranslatorController)
    var loadingDialog: LoadingDialogFragment? = null

    override fun initViews() {
        // A non-cancelable dialog ignores back presses and outside touches, so it closes only
        // through explicit dismiss calls.
        this.isCancelable = false

        if (!sourceText.isNullOrBlank()) {
            binding.inputField.setText(sourceText)
            UiHelpers.observeText(
                binding.inputField,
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
            // Disabled right after the text is filled in, so the click listener attached below
            // does not fire while the view stays disabled.
            binding.helperText.isEnabled = false
        } else {
            // Dismissing does not return early: the listeners below are still attached and
            // outputSymbol is still set.
            dismissAllowingStateLoss()
        }

        binding.iconImage
            .setOnClickListener(ActionClickListener(this, 0))

        binding.errorText
            .setOnClickListener(ActionClickListener(this, 1))

        binding.helperText
            .setOnClickListener(ActionClickListener(this, 2))

        // Title and subtitle each get a PickerClickListener that pairs a function reference (index
        // 4 or 5) with an ActionHandler (index 0 or 1).
        binding.titleText
            .setOnClickListener(
                PickerClickListener(
                    DialogFunctionReference(
                        0, this, InputDialog::class.java,
                        StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 4
                    ),
                    ActionHandler(this, 0),
                    this
                )
            )

        binding.subtitleText
            .setOnClickListener(
                PickerClickListener(
                    DialogFunctionReference(
                        0, this, InputDialog::class.java,
                        StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()), 0, 5
                    ),
                    ActionHandler(this, 1),
                    this
                )
            )

        binding.titleText.text = getString(R.string.affluand)
        binding.subtitleText.text = getString(R.string.detape)

        // Replaces the DEFAULT_OUTPUT starting value with the preferred kind; this is the last
        // step of setup.
        outputSymbol = ValueKind.preferred()
    }

    override fun onViewReady() {
        translator.sourceLang

        insertSymbol.name
        outputSymbol.name

        process()
    }

    fun process() {
        translator.sourceLang
        outputSymbol.name

        // Only start a request when there is text and the two kinds differ.
        if (!sourceText.isNullOrBlank() && insertSymbol != outputSymbol) {
            // Kept in a field so actionDismiss can close it later, and shown under
            // childFragmentManager.
            loadingDialog = LoadingDialogFragment()
            loadingDialog!!.showSafely(childFragmentManager)

            // Only exceptions thrown synchronously by translateText are caught here. ActionHandler
            // indices 2 and 3 go to the controller as callbacks.
            val failure = runCatching {
                translator.translateText(
                    sourceText!!,
                    insertSymbol,
                    outputSymbol,
                    ActionHandler(this, 2),
                    ActionHandler(this, 3)
                )
            }.exceptionOrNull()
            if (failure != null) {
                actionDismiss()
            }
            return
        }

        translator.sourceLang
        sourceText?.isBlank()
        insertSymbol
        outputSymbol
    }

    /**
     * Closes only the loading dialog, not this dialog. Because of the null check it also works
     * when no loading dialog is showing.
     */
    fun actionDismiss() {
        val context = requireContext()
        UiHelpers.showToast(R.string.enceig, context)
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun getBindingFactory() = DialogBindingFunction
}
