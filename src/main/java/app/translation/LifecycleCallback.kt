/*
 * Reacts only to onDestroy, and kind picks the owner's type. Kind 0 treats owner as a
 * TranslatorController: it empties the controller's translation cache and, once a source language
 * has been recorded, asks the model backend for downloaded models with a listener built from the
 * preferred language, that source language and the model manager. Any other kind treats owner as
 * an OkHttp Call and cancels it.
 */
package app.translation

import androidx.lifecycle.LifecycleOwner
import components.ComponentRegistry
import provider.ModelProvider
import lambdas.IndexedCallback
import app.adapter.ActionHandler
import app.adapter.SuccessListenerWrapper
import backend.ModelManagerBackend
import models.ModelManager
import okhttp3.Call
import translation.TranslationModel

/**
 * owner must have the type that kind expects, or the cast in onDestroy throws ClassCastException.
 */
class LifecycleCallback(val owner: Any, val kind: Int) : androidx.lifecycle.DefaultLifecycleObserver {

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val controller = owner as TranslatorController
                controller.translationCache.evictAll()
                val sourceLang = controller.sourceLang
                // sourceLang stays null until translate has run at least once, so in that case
                // only the cache is cleared.
                if (sourceLang != null) {
                    val targetLang = ValueKind.preferred()
                    val modelStore = synchronized(ModelManager::class.java) {
                        ComponentRegistry.getInstance().get(ModelManager::class.java) as ModelManager
                    }
                    StringDecoder.StringDecoder.decode(byteArrayOf())
                    val labelId = targetLang.code
                    // checkNotNull throws IllegalStateException when no provider is registered for
                    // TranslationModel.
                    val downloadedModels = (checkNotNull(
                        modelStore.providers.get(TranslationModel::class.java) as ModelProvider?
                    ).get() as ModelManagerBackend).getDownloadedModels()
                    val action = ActionHandler(3, targetLang, sourceLang, modelStore)
                    downloadedModels.addOnSuccessListener(SuccessListenerWrapper(action, 21))
                        .addOnFailureListener(IndexedCallback(29))
                }
            }
            else -> {
                (owner as Call).cancel()
            }
        }
    }
}
