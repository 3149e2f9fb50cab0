/*
 * A driver subclass adding logError, which passes the error and its zzoq type straight to the
 * inherited log.
 */
package app.translation

import com.google.android.gms.internal.mlkit_translate.zzoq

/** The translator's event logger, with the error form the model downloader uses. */
class TranslatorDriver(transport: Any?, options: Any?, languagePair: Any?) : engine.TranslatorDriver(transport, options, languagePair) {
    fun logError(error: Any?, type: zzoq) {
        log(error, type)
    }
}
