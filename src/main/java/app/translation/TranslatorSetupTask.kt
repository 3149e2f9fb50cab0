/*
 * Passes its controller, language pair, translator holder and error handler to delayedRemoval in
 * the scope it runs in; the completion argument is not kept.
 */
package app.translation

import app.dialog.ActionHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import translator.LanguagePair

/** Gives the on-device translator 35 s: then it is dropped from the cache and [onError] is told (delayedRemoval). */
class TranslatorSetupTask(
    private val controller: TranslatorController,
    private val options: LanguagePair,
    private val translatorRef: Ref.ObjectRef<*>,
    private val onError: ActionHandler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unchecked cast: generics are erased, so nothing is tested at run time.
        @Suppress("UNCHECKED_CAST")
        scope.delayedRemoval(controller, options, translatorRef as Ref.ObjectRef<Any?>, onError)
    }
}
