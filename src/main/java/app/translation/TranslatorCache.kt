/*
 * Builds on-device translator sessions on demand. A miss assembles a driver, a native translator
 * and an executor from shared components, attaches a release guard and a lifecycle observer, and
 * logs a create event. Every entry that leaves the cache closes its session.
 */
package app.translation

import android.util.LruCache
import cache.CacheEntry
import cache.CacheKey
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.internal.mlkit_translate.zzoa
import com.google.android.gms.internal.mlkit_translate.zzoq
import com.google.android.gms.internal.mlkit_translate.zzsb
import com.google.android.gms.internal.mlkit_translate.zztc
import com.google.android.gms.internal.mlkit_translate.zzte
import com.google.android.gms.internal.mlkit_translate.zzvy
import com.google.mlkit.nl.translate.internal.TranslateJni
import components.ComponentProvider
import components.ReleaseGuard
import engine.TranslatorDriver
import ads.ui.Scheduler
import app.translate.inference.TranslatorComponents
import app.translate.inference.TranslatorSession
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/**
 * LRU cache of translator sessions keyed by source and target language.
 * At most three sessions are kept.
 */
class TranslatorCache(
    val owner: TranslatorController,
) : LruCache<CacheKey, CacheEntry>(3) {

    /**
     * Android LruCache calls this on a get miss, outside its lock. If another value was stored for
     * the key in the meantime, this session is discarded through entryRemoved and closed.
     */
    override fun create(key: CacheKey): CacheEntry {
        val tc = ComponentProvider.getInstance().get(TranslatorComponents::class.java) as TranslatorComponents

        val languagePair = zztc().run {
            zza(key.sourceLanguage)
            zzb(key.targetLanguage)
            zzc()
        }

        val modelStore = tc.modelStore
        val driver = TranslatorDriver(
            modelStore.logTransport,
            modelStore.logOptions,
            languagePair,
        )

        // The native translator is looked up by the same language key, not created here.
        val jni = tc.jniInstances.get(key) as TranslateJni
        val executor = tc.executors.provider.get() as Executor

        val session = TranslatorSession(
            key,
            tc.settings,
            jni,
            driver,
            executor,
            tc.models,
        )

        val scheduler = Scheduler(session, 3)
        val guardFactory = tc.closeGuardFactory
        val commonLogger = zzss.zzb("common")
        session.releaseGuard = ReleaseGuard(session, guardFactory.cleaner, scheduler, commonLogger)

        // Takes a reference on the native translator.
        ((session.jniProvider.get() as TranslateJni).vvwvv as AtomicInteger).incrementAndGet()

        val sessionDriver = session.driver
        // The create event carries the driver's language pair, cast to zzte.
        val createInfo = zzoa().zzd()
        val event = zzsb()
        event.zze(sessionDriver.languagePair as zzte)
        event.zzb(createInfo)
        sessionDriver.log(event, zzoq.ON_DEVICE_TRANSLATOR_CREATE)

        tc.usageLogger.logger.zza(zzvy.zza)

        // This requires TranslatorSession to be a LifecycleObserver, so it can follow the
        // controller's lifecycle.
        owner.lifecycleOwner.lifecycle.addObserver(session)
        return session
    }

    /**
     * Runs on eviction when a fourth key arrives, on remove and on replacement. The cast assumes
     * every value is a TranslatorSession, as create returns.
     */
    override fun entryRemoved(evicted: Boolean, key: CacheKey, oldValue: CacheEntry, newValue: CacheEntry?) {
        (oldValue as TranslatorSession).close()
    }
}
