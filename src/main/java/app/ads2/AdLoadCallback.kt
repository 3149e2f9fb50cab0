/*
 * One callback type whose index selects one of three behaviours over six untyped slots, each cast
 * to the type its branch expects. Index 0 receives a loaded TPBanner, stores it in the session and
 * schedules BannerShowTask in the activity's lifecycle. Index 1 translates text, running language
 * identification first when the source is auto-detect. Any other index submits text to a
 * TranslatorEngine's native handle and attaches success and failure listeners. A slot holding the
 * wrong type throws ClassCastException at its cast.
 */
package app.ads2

import ads.session.AdSession2
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.adapter.ResultCallback
import app.adapter.ResultHandler
import app.adapter.SuccessListenerWrapper
import app.ads.AdConfig2
import app.dialog.ActionHandler
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.RequestGuard
import app.translation.ValueKind
import StringDecoder.StringDecoder
import app.translator.LanguageOption
import app.translator.TranslateFailureListener
import app.translation.TranslationLambda as TranslatorCallback
import app.translation.TranslatorController
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.nl.translate.internal.TranslateJni
import com.tradplus.ads.open.banner.TPBanner
import decode.DecodeInvoke
import engine.TranslateCompleteListener
import engine.TranslatorEngine
import java.lang.ref.WeakReference
import jobs.JniCall
import kotlin.jvm.internal.Ref
import langid.IdentifyCall
import langid.LanguageDetectorImpl
import langid.LanguageIdModel
import model.ModelHandle
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio
import translate.TextTranslator

class AdLoadCallback(
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The meaning of each slot depends on index. For 0 they are: session, weak activity, weak
        // container, loader, config and value holder. For 1 they are: translator, text, source,
        // target, then the two handlers.
        when (index) {
            0 -> {
                val banner = data as TPBanner
                // The banner is stored on the session before BannerShowTask is built, so the task
                // reads it from the session.
                val session = (first as AdSession2).apply { payload = banner }
                val activity = (second as WeakReference<LifecycleOwner>).get()
                // If the activity has been collected, the banner stays in the session but nothing
                // is scheduled.
                if (activity != null) RequestGuard.runInLifecycle(
                    activity,
                    BannerShowTask(
                        third as WeakReference<FrameLayout>,
                        fourth as TemplateBannerLoader,
                        activity,
                        fifth as AdConfig2,
                        session,
                        sixth as SuspendValueHolder,
                    )
                )
            }
            1 -> {
                val translator = first as TranslatorController
                val autoDetect = LanguageOption.AUTO_DETECT
                val onFirst = fifth as ActionHandler
                val onSecond = sixth as ActionHandler
                val text = second as String
                val source = third as ValueKind
                val target = fourth as ValueKind
                // This is an identity comparison, so only the AUTO_DETECT instance itself triggers
                // detection.
                if (source === autoDetect) {
                    // Mode 0 of this callback receives the detection result, together with the
                    // target and both handlers, to continue toward translation.
                    val callback = TranslatorCallback(0, translator, onSecond, target, onFirst, text)
                    StringDecoder.decode(byteArrayOf())
                    val detector = translator.languageDetector.value as LanguageDetectorImpl
                    Preconditions.checkNotNull(text, "Text can not be null")
                    val model = detector.modelRef.get() as LanguageIdModel?
                    Preconditions.checkState(model != null, "LanguageIdentification has been closed")
                    // IdentifyCall is told whether the model is still unreleased when the request
                    // is built.
                    val released = model!!.released.get()
                    val detectRequest = IdentifyCall(detector, model, text, !released)
                    val token = detector.cancellation.token
                    val task = model.submit(detector.executor, detectRequest, token)
                    val resultCallback = ResultCallback(callback, 4)
                    // A detection result reaches the callback through ResultCallback mode 4. A
                    // failure goes to TranslateFailureListener with no decoder and the second
                    // handler.
                    task.addOnSuccessListener(SuccessListenerWrapper(resultCallback, 24))
                        .addOnFailureListener(TranslateFailureListener(translator, null, onSecond, 8))
                } else {
                    translator.translate(
                        text,
                        source,
                        target,
                        onFirst,
                        onSecond,
                    )
                }
            }
            else -> {
                val translator = first as TranslatorController
                StringDecoder.decode(byteArrayOf())
                // If the holder is empty, this branch does nothing and neither handler is called.
                val element = (second as Ref.ObjectRef<*>).element as TextTranslator?
                if (element != null) {
                    // Assumes the held TextTranslator is a TranslatorEngine; any other
                    // implementation fails the cast.
                    val engine = element as TranslatorEngine
                    val text = third as String
                    Preconditions.checkNotNull(text, "Input can't be null")
                    val jni: ModelHandle? = engine.jniRef.get() as TranslateJni?
                    Preconditions.checkState(jni != null, "Translator has been closed")
                    // The elapsedRealtime timestamp is taken just before submission and passed to
                    // the completion listener, along with the text and the not-released flag.
                    val elapsed = SystemClock.elapsedRealtime()
                    val notReleased = !jni!!.released.get()
                    val translateRequest = JniCall(jni, text, false, 3)
                    val token = engine.cancellation.token
                    val task = jni.submit(engine.executor, translateRequest, token)
                        .addOnCompleteListener(TranslateCompleteListener(engine, text, notReleased, elapsed))
                    if (task != null) {
                        val decodeInvoke = fourth as DecodeInvoke
                        // A success goes through ResultHandler mode 4 with the decoder, translator
                        // and fifth handler. A failure uses the sixth handler with mode 1.
                        val resultHandler = ResultHandler(4, decodeInvoke, translator, fifth as ActionHandler)
                        val successTask = task.addOnSuccessListener(SuccessListenerWrapper(resultHandler, 23))
                        if (successTask != null) {
                            successTask.addOnFailureListener(
                                TranslateFailureListener(translator, decodeInvoke, sixth as ActionHandler, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
