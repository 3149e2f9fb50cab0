package app.translation

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.internal.Preconditions
import components.ComponentRegistry
import inject.ComponentProvider
import lambdas.IndexedCallback
import listeners.ListenerAction
import listeners.SuccessListenerAdapter
import modelmanager.TranslateModelManager
import models.ModelStore
import okhttp3.Call
import preferences.LanguagePreferences
import translator.TranslationModel

class LifecycleCallback(val owner: Any, val kind: Int) : androidx.lifecycle.wWwwU_2 {

    override fun vUUvW(lifecycleOwner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val controller = owner as TranslatorController
                controller.translationCache.evictAll()
                val sourceLang = controller.sourceLang
                if (sourceLang != null) {
                    val targetLang = LanguagePreferences.appLanguage()
                    val modelStore = synchronized(ModelStore::class.java) {
                        ComponentRegistry.getInstance().get(ModelStore::class.java) as ModelStore
                    }
                    StringDecoder.StringDecoder.decode(byteArrayOf())
                    val labelId = targetLang.code
                    val downloadedModels = (Preconditions.checkNotNull(
                        modelStore.providers.get(TranslationModel::class.java) as ComponentProvider?
                    ).get() as TranslateModelManager).getDownloadedModels()
                    val action = ListenerAction(3, targetLang, sourceLang, modelStore)
                    downloadedModels.addOnSuccessListener(SuccessListenerAdapter(action, 21))
                        .addOnFailureListener(IndexedCallback(29))
                }
            }
            else -> {
                (owner as Call).cancel()
            }
        }
    }
}
