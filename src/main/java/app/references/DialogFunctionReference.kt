package app.references

import app.dialog.InputDialog
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a member of an [InputDialog]; [kind] picks which one. 2: the text has a selection (the
 * copy button is enabled), 3: it has none (disabled), 4: the source language, 5: the target language.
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
        val dialog = boundReceiver as InputDialog
        return when (kind) {
            2 -> dialog.binding.helperText.isEnabled = true
            3 -> dialog.binding.helperText.isEnabled = false
            4 -> dialog.insertSymbol
            else -> dialog.outputSymbol
        }
    }
}
