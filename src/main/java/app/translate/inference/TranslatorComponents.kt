/*
 * Bundles the pieces a translator session is built from, each created once per
 * TranslatorComponents instance. JniInstances caches one TranslateJni per language pair, so
 * sessions for the same pair share a native binding. The executor is a single thread, so work from
 * all sessions using it runs one task at a time, in submission order.
 */
package app.translate.inference

import com.google.android.gms.internal.mlkit_translate.zzvy
import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import translator.LanguagePair

/**
 * What the translator cache needs to make a session (ML Kit's translate component, which this build does not have):
 * one native translator binding per language pair, the executor the sessions run on, and the log and usage settings
 * (no log transport here).
 */
class TranslatorComponents {
    class LogSettings(@JvmField val logTransport: Any?, @JvmField val logOptions: Any?)

    class JniInstances {
        private val instances = HashMap<LanguagePair, TranslateJni>()

        /**
         * Synchronized so two threads asking for a new pair at once still get the same binding;
         * the HashMap relies on LanguagePair's equals and hashCode.
         */
        @Synchronized
        fun get(key: LanguagePair): TranslateJni =
            instances.getOrPut(key) { TranslateJni(key.sourceLanguage, key.targetLanguage) }
    }

    class ExecutorSource(executor: Executor) {
        @JvmField
        val provider = AtomicReference(executor)
    }

    class CloseGuards(@JvmField val cleaner: Any?)

    /** ML Kit's usage log; nothing is logged here. */
    class UsageCounter {
        fun zza(event: zzvy) {
        }
    }

    class UsageLogger(@JvmField val logger: UsageCounter)

    @JvmField
    val modelStore = LogSettings(null, null)

    @JvmField
    val jniInstances = JniInstances()

    /**
     * One worker thread for every session built from these components.
     */
    @JvmField
    val executors = ExecutorSource(Executors.newSingleThreadExecutor())

    @JvmField
    val settings: Any? = null

    @JvmField
    val models: Any? = null

    @JvmField
    val closeGuardFactory = CloseGuards(null)

    @JvmField
    val usageLogger = UsageLogger(UsageCounter())
}
