/*
 * Takes a path and continues the translation on the main thread, passing it to translateChunk
 * together with every captured constructor value.
 */
package app.translation

import app.dialog.ActionHandler
import ads.AppOpenAdHandler
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultLauncher(
    val owner: TranslatorController,
    val key: TranslationRequest,
    val dirty: Int,
    val wordCount: String,
    val digest: ValueKind,
    val excludeMask: ValueKind,
    val cb: ActionHandler,
    val session: AppOpenAdHandler,
) : (String) -> Unit {
    override fun invoke(path: String) {
        // lifecycleScope cancels this coroutine when the owner's lifecycle is destroyed.
        owner.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            translateChunk(
                owner, key, dirty, wordCount, digest, excludeMask, cb, session, path,
            )
        }
    }
}
