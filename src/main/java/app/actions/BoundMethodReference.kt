package app.actions

import app.dialog.SelectionEditDialog
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a member of a [SelectionEditDialog]; [kind] picks which one. 6: the text has a selection
 * (the copy and translate buttons are enabled), 7: it has none (both disabled).
 */
class BoundMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val dialog = boundReceiver as SelectionEditDialog
        val enabled = kind == 6
        dialog.binding.titleText.isEnabled = enabled
        dialog.binding.subtitleText.isEnabled = enabled
        return Unit
    }
}
