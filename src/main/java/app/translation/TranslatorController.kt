/*
 * Runs translations for one lifecycle owner in two ways. translate uses an on-device translator
 * taken from a per-language-pair cache. translateText sends an HTTP request to each configured
 * host in turn until one is usable. The constructor registers a kind-0 LifecycleCallback, so
 * destroying the owner clears the cache and uses sourceLang, which translate records.
 */
package app.translation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adapter.SuccessListenerWrapper
import app.dialog.ActionHandler
import app.translator.TranslateFailureListener
import kotlinx.coroutines.launch
import callbacks.TranslateCallback
import components.DirectExecutor
import app.clicks.ValueFactory
import kotlin.jvm.internal.Ref
import models.DownloadRequirements
import network.HttpCallback
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request
import tasks.TaskContinuation
import text.StringConcat
import translator.LanguagePair
import translator.OnDeviceTranslator
import translatorimpl.OnDeviceTranslatorImpl

class TranslatorController(val lifecycleOwner: LifecycleOwner) {

    /**
     * Written by translate and read by LifecycleCallback on destroy; it is never cleared in the
     * code here.
     */
    var sourceLang: ValueKind? = null

    /**
     * Resolved on first use, and tryTranslate requires the value to be an Array<String>.
     */
    val hosts: Lazy<Any?> = lazy(ValueFactory(14))
    val mirrorHosts: Lazy<Any?> = lazy(ValueFactory(15))
    // The language identifier that an auto-detect translation asks first (ML Kit's, a stand-in here)
    val languageDetector: Lazy<Any?> = lazy { langid.LanguageDetectorImpl() }
    val endpoint: String = StringDecoder.StringDecoder.decode(byteArrayOf())

    /**
     * The cache receives this controller, so it is created after the other fields it may read.
     */
    val translationCache: TranslatorCache = TranslatorCache(this)

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleCallback(this, 0))
    }

    fun translate(
        sourceText: String,
        fromLang: ValueKind,
        toLang: ValueKind,
        onSuccess: ActionHandler,
        onError: ActionHandler
    ) {
        // Recorded first, so a later failure still leaves the language set for onDestroy.
        sourceLang = fromLang
        val options = LanguagePair(
            checkNotNull(fromLang.code),
            checkNotNull(toLang.code)
        )
        // The ObjectRef gives the setup task and the success callback one shared, mutable
        // translator slot.
        val translatorRef = Ref.ObjectRef<OnDeviceTranslator?>()
        translatorRef.element = translationCache.get(options)
        // The job belongs to lifecycleScope, so it is cancelled with the owner and is passed to
        // both result callbacks.
        val job = lifecycleOwner.lifecycleScope.launch(block = TranslatorSetupTask(this, options, translatorRef, onError, null))
        val conditions = DownloadRequirements()
        val translator = translatorRef.element
        // On a cache miss, no listeners are attached here, and only the launched setup task runs.
        if (translator != null) {
            // Make sure the model is available before the success callback runs
            val impl = translator as OnDeviceTranslatorImpl
            // With DirectExecutor the continuation runs on the thread that completes initTask.
            // Success goes to TranslateCallback kind 2, and failure goes to
            // TranslateFailureListener kind 0.
            impl.initTask.continueWithTask(DirectExecutor.INSTANCE, TaskContinuation(impl, conditions, false, 13))
                ?.addOnSuccessListener(
                    SuccessListenerWrapper(
                        TranslateCallback(2, this, translatorRef, sourceText, job, onSuccess, onError),
                        25
                    )
                )
                ?.addOnFailureListener(TranslateFailureListener(this, job, onError, 0))
        }
    }

    fun translateText(
        sourceText: String,
        fromLang: ValueKind,
        toLang: ValueKind,
        onSuccess: ActionHandler,
        onError: ActionHandler
    ) {
        // The walk starts at host 0, and the TranslateCallback kind 1 is invoked once every host
        // has been tried.
        tryTranslate(0, sourceText, fromLang, toLang, onSuccess,
            TranslateCallback(1, this, sourceText, fromLang, toLang, onSuccess, onError))
    }

    fun tryTranslate(
        index: Int,
        sourceText: String,
        fromLang: ValueKind,
        toLang: ValueKind,
        onSuccess: ActionHandler,
        done: TranslateCallback
    ) {
        // A negative index skips the host list and goes straight to done.
        if (index >= 0) {
            @Suppress("UNCHECKED_CAST")
            val hostList = hosts.value as Array<String>
            if (index < hostList.size) {
                val host = hostList[index]
                // A host is used only when it is non-blank and starts with one of two decoded
                // prefixes. Otherwise the next index is tried.
                if (!host.isBlank() && (host.startsWith(StringDecoder.StringDecoder.decode(byteArrayOf()), false)
                            || host.startsWith(StringDecoder.StringDecoder.decode(byteArrayOf()), false))
                ) {
                    // The language codes go into the query unescaped, and only the source text is
                    // URL-encoded, so "a b" is sent as "a+b".
                    val url = StringConcat.appendAll(
                        StringBuilder().append(host).append("/translate_a/t?v=2.0&client=gtx&sl=").append(fromLang.code).append("")
                            .append(toLang.code),
                        "",
                        URLEncoder.encode(sourceText, "UTF-8")
                    )
                    val request = Request.Builder().url(url).get().build()
                    // Each attempt builds its own OkHttpClient and Call.
                    val call = OkHttpClient().newCall(request)
                    // Cancels the call when the owner's lifecycle ends
                    val lifecycle = LifecycleCallback(call, 1)
                    // One observer is added per request, so destroying the owner cancels any call
                    // still in flight.
                    lifecycleOwner.lifecycle.addObserver(lifecycle)

                    val callback = TranslateResponseHandler(this, lifecycle, index, sourceText, fromLang, toLang, onSuccess, done)
                    HttpCallback().also {
                        it.controller = this
                        it.handler = callback
                        it.observer = lifecycle
                        it.onSuccess = onSuccess
                    }.let(call::enqueue)
                    return
                }
                // This host is unusable, try the next one
                tryTranslate(index + 1, sourceText, fromLang, toLang, onSuccess, done)
                return
            }
        }
        // Reached when the index is negative or past the last host, and it reports a decoded
        // message to done.
        done.invoke(StringDecoder.StringDecoder.decode(byteArrayOf()))
    }
}
