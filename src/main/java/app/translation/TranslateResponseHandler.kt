/*
 * Decides per answer whether to finish or move on: invoke only checks that a body exists and
 * passes it to ResultLauncher with the same arguments, while handle reads it, joining every
 * entry's text for onSuccess. Every failure path calls tryTranslate with index + 1.
 */
package app.translation

import app.dialog.ActionHandler
import callbacks.TranslateCallback
import org.json.JSONArray

/**
 * Receives one web translation answer: an answer goes on to [ResultLauncher] (the same request, read on the main
 * thread by translateChunk, which calls [handle]); no answer moves on to the next host.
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
        if (body == null) {
            controller.tryTranslate(index + 1, sourceText, fromLang, toLang, onSuccess, done)
            return
        }
        ResultLauncher(controller, observer, index, sourceText, fromLang, toLang, onSuccess, done).invoke(body)
    }

    /**
     * Reads the answer (a JSON array: each entry the translated text, or [translated text, detected language]):
     * a translation goes to [onSuccess]; an empty or unreadable one moves on to the next host.
     */
    fun handle(body: String) {
        // runCatching turns any parse failure, such as text that is not a JSON array or an empty
        // inner array, into null, which falls through like an empty answer.
        val translated = runCatching { read(body) }.getOrNull()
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
            // Example: [["Hola","en"]," mundo"] reads as Hola mundo; only the first element of an
            // inner array is kept.
            text.append(if (entry is JSONArray) entry.getString(0) else entry.toString())
        }
        return text.toString()
    }
}
