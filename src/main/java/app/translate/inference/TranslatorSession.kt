/*
 * A translator for one language pair that also observes a lifecycle, so the destruction of its
 * owner closes it. Closing decrements the AtomicInteger held in vvwvv of the object jniProvider
 * currently returns, at most once per session.
 */
package app.translate.inference

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.nl.translate.internal.TranslateJni
import components.ReleaseGuard
import engine.TranslatorDriver
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import translator.LanguagePair
import translatorimpl.OnDeviceTranslatorImpl

/**
 * One on-device translator for a language pair, as the translator cache makes it: it holds a reference on the native
 * translator while open and drops it when closed or when its lifecycle owner is destroyed. (ML Kit's translator is not
 * rebuilt: preparing and translating report that translation is unavailable.)
 */
class TranslatorSession(
    @JvmField val key: LanguagePair,
    @JvmField val settings: Any?,
    jni: TranslateJni,
    @JvmField val driver: TranslatorDriver,
    executor: Executor,
    @JvmField val models: Any?,
) : OnDeviceTranslatorImpl(jni, executor), DefaultLifecycleObserver {
    @JvmField
    var releaseGuard: ReleaseGuard? = null

    @JvmField
    val jniProvider = jniRef

    private var closed = false

    @Synchronized
    override fun close() {
        // The closed flag, checked and set under the lock, makes repeat calls (an explicit close,
        // then onDestroy) do nothing, so the count drops only once.
        if (closed) return
        closed = true
        (jniProvider.get().vvwvv as AtomicInteger).decrementAndGet()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        close()
    }
}
