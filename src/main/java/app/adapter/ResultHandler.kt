package app.adapter

import app.dialog.ActionHandler
import app.translation.TranslatorController

/** Delivers a translation result to [onSuccess]; [kind] tells the caller. */
class ResultHandler(
    private val kind: Int,
    private val request: Any?,
    private val translator: TranslatorController,
    private val onSuccess: ActionHandler,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onSuccess.invoke(result ?: "")
    }
}
