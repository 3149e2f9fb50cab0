package app.translation

import app.dialog.ActionHandler
import callbacks.TranslateCallback
import org.json.JSONArray

/**
 * Reads one web translation answer (a JSON array: each entry the translated text, or [translated text, detected
 * language]): a translation goes to [onSuccess]; no answer, or an empty one, moves on to the next host.
 */
class TranslateResponseHandler(
    private val controller: TranslatorController,
    private val observer: LifecycleCallback,
    private val index: Int,
    private val sourceText: String,
    private val fromLang: ValueKind,
    private val toLang: ValueKind,
    private val onSuccess: ActionHandler,
    private val done: TranslateCallback,
) : (String?) -> Unit {
    override fun invoke(body: String?) {
        val translated = body?.let { runCatching { read(it) }.getOrNull() }
        if (!translated.isNullOrEmpty()) {
            onSuccess.invoke(translated)
        } else {
            controller.tryTranslate(index + 1, sourceText, fromLang, toLang, onSuccess, done)
        }
    }

    private fun read(body: String): String {
        val entries = JSONArray(body)
        val text = StringBuilder()
        for (i in 0 until entries.length()) {
            val entry = entries.get(i)
            text.append(if (entry is JSONArray) entry.getString(0) else entry.toString())
        }
        return text.toString()
    }
}
