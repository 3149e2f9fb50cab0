/*
 * Completion listener that logs the outcome of a translation task through the session's driver. It
 * measures latency from startTimeMillis and fills a zzoa and a zzsb with the latency, the
 * defaultValue flag, a success or error code, text lengths and any cause error code. It then logs
 * the event and records a metric. The translator field holds a TranslatorSession, which onComplete
 * needs, or a Boolean read by resolveFlag.
 */
package app.translate.inference

import android.os.SystemClock
import engine.TranslatorDriver as TranslateDriver
import com.google.android.gms.internal.mlkit_translate.zzoa
import com.google.android.gms.internal.mlkit_translate.zzoc
import com.google.android.gms.internal.mlkit_translate.zzop
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzsb
import com.google.android.gms.internal.mlkit_translate.zzte
import com.google.android.gms.internal.mlkit_translate.zztv
import com.google.android.gms.internal.mlkit_translate.zzva
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class InferenceCompleteListener : OnCompleteListener<Any?> {
    // Holds the translator session, or a Boolean overriding the default value
    var translator: Any? = null

    val sourceText: String

    val defaultValue: Boolean

    var startTimeMillis: Long = 0

    constructor(
        translator: TranslatorSession?,
        sourceText: String,
        defaultValue: Boolean,
        startTimeMillis: Long
    ) {
        this.translator = translator
        this.sourceText = sourceText
        this.defaultValue = defaultValue
        this.startTimeMillis = startTimeMillis
    }

    fun resolveFlag(): Boolean {
        // Throws ClassCastException if translator holds a session; null falls back to
        // defaultValue.
        return (translator as Boolean?) ?: defaultValue
    }

    override fun onComplete(task: Task<Any?>) {
        val session = translator as TranslatorSession
        // startTimeMillis must come from the elapsedRealtime clock: a start of 10,000 and a now of
        // 10,350 give 350.
        val elapsedRealtime = SystemClock.elapsedRealtime() - startTimeMillis
        val driver: TranslateDriver = session.driver
        zztv.zzd("translate-inference").zzb(elapsedRealtime)
        val resultCode: zzop = if (task.isSuccessful) zzop.NO_ERROR else zzop.UNKNOWN_ERROR
        val inferenceBuilder = zzoa()
        inferenceBuilder.zza(elapsedRealtime)
        inferenceBuilder.zzc(defaultValue)
        inferenceBuilder.zzb(resultCode)
        val inferenceEvent: zzoc = inferenceBuilder.zzd()
        val logEvent = zzsb()
        logEvent.zze(driver.languagePair as zzte)
        logEvent.zzb(inferenceEvent)
        logEvent.zzc(sourceText.length)
        // Result length on success, which requires the result to be a String, otherwise -1.
        logEvent.zzf(if (task.isSuccessful) (task.result as String).length else -1)
        val exception = task.exception
        if (exception != null) {
            val cause = exception.cause
            // Only these two cause types contribute an error code, each to its own field; other
            // causes add nothing.
            if (cause is ItemsFragment) {
                logEvent.zzd(cause.errorCode)
            } else if (cause is BaseDialogFragment) {
                logEvent.zzh(cause.errorCode)
            }
        }
        driver.log(logEvent, zzoq.ON_DEVICE_TRANSLATOR_TRANSLATE)
        val currentTimeMillis = System.currentTimeMillis()
        // For the metric call below, the start argument is wall-clock now minus the duration: now
        // 1,000,000 with 350 elapsed gives 999,650.
        val resultCodeValue: Int = resultCode.zza()
        (driver.metricsLogger as zzva).zzc(24605, resultCodeValue, currentTimeMillis - elapsedRealtime, currentTimeMillis)
    }

    /**
     * Leaves translator null and startTimeMillis 0, so resolveFlag returns defaultValue.
     */
    constructor(defaultValue: Boolean, key: String) {
        this.defaultValue = defaultValue
        this.sourceText = key
    }
}
