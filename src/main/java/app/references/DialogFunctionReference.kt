/*
 * A single function reference whose invoke dispatches on kind, so one class serves several dialog
 * callbacks. Kinds 6 and 7 cast the bound receiver to the selection-editing dialog and toggle two
 * views together. Every other kind treats the receiver as the input dialog.
 */
package app.references

import app.dialog.InputDialog
import app.dialog.SelectionEditDialog
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a member of an [InputDialog] or a [SelectionEditDialog]; [kind] picks which one.
 * InputDialog: 2: the text has a selection (the copy button is enabled), 3: it has none (disabled),
 * 4: the source language, 5: the target language. SelectionEditDialog: 6: the text has a selection
 * (the copy and translate buttons are enabled), 7: it has none (both disabled).
 */
class DialogFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        if (kind == 6 || kind == 7) {
            val dialog = boundReceiver as SelectionEditDialog
            // Only 6 enables the views; 7 disables both.
            val enabled = kind == 6
            dialog.binding.titleText.isEnabled = enabled
            dialog.binding.subtitleText.isEnabled = enabled
            return Unit
        }
        val dialog = boundReceiver as InputDialog
        // Kinds 2 and 3 toggle one view and yield Unit. Kind 4 returns insertSymbol, and every
        // other kind, 5 included, returns outputSymbol.
        return when (kind) {
            2 -> dialog.binding.helperText.isEnabled = true
            3 -> dialog.binding.helperText.isEnabled = false
            4 -> dialog.insertSymbol
            else -> dialog.outputSymbol
        }
    }
}
