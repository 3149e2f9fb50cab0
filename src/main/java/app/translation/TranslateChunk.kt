/*
 * Ends one request's lifecycle tracking, then builds a response handler for the same request and
 * lets it read the body.
 */
package app.translation

import app.dialog.ActionHandler
import callbacks.TranslateCallback

/**
 * Handles one web translation answer on the main thread: the request no longer needs its lifecycle observer, and
 * the answer is read by [TranslateResponseHandler.handle] (a translation, or on to the next host).
 */
fun translateChunk(
    owner: TranslatorController,
    request: TranslationRequest,
    index: Int,
    sourceText: String,
    fromLang: ValueKind,
    toLang: ValueKind,
    onSuccess: ActionHandler,
    done: TranslateCallback,
    body: String,
) {
    // Removed first, so the end of the owner no longer reaches this request once its answer is in.
    owner.lifecycleOwner.lifecycle.removeObserver(request)
    TranslateResponseHandler(owner, request, index, sourceText, fromLang, toLang, onSuccess, done).handle(body)
}
