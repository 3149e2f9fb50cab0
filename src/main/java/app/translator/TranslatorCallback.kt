package app.translator

import app.dialog.ActionHandler
import app.translation.TranslatorController
import app.translation.ValueKind

/**
 * Told the language that [text] was identified in: translates it from there into [target]; a
 * language the translator does not have is reported through [onError].
 */
class TranslatorCallback(
    private val kind: Int,
    private val translator: TranslatorController,
    private val onError: ActionHandler,
    private val target: ValueKind,
    private val onSuccess: ActionHandler,
    private val text: String,
) : (Any?) -> Unit {
    override fun invoke(languageCode: Any?) {
        val source = ValueKind.entries.firstOrNull { it.code == languageCode }
        if (source == null) {
            onError.invoke(languageCode?.toString() ?: "")
        } else {
            translator.translate(text, source, target, onSuccess, onError)
        }
    }
}
