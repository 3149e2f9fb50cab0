/*
 * After a fixed delay, drops a translation cache entry and the held reference, then reports false
 * on the main thread.
 */
package app.translation

import app.dialog.ActionHandler
import cache.CacheKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import StringDecoder.StringDecoder

suspend fun CoroutineScope.delayedRemoval(
        owner: TranslatorController,
        key: CacheKey,
        slot: Ref.ObjectRef<Any?>,
        cb: ActionHandler,
    ) {
        // If the scope is cancelled during this wait, neither the removal nor the callback runs.
        delay(35_000L)
        val TAG = owner.endpoint
        StringDecoder.decode(byteArrayOf())

        // Any failure here is swallowed, so the callback below still fires.
        runCatching {
            owner.translationCache.remove(key)
            slot.element = null
        }

        launch(Dispatchers.Main) {
            cb.invoke(false)
        }
}
