/*
 * Acts as a no-argument supplier, with kind picking one freshly built value. The values are random
 * numbers in fixed ranges, LiveData holders, adapters, durations, system properties, timestamps, a
 * time-seeded shuffled string array, or an ML Kit language detector. The random values come from
 * DefaultScheduler, so each invoke of a random kind draws again. Kinds 0 to 28 are listed, and any
 * other kind gets a new ToolItemAdapter, as kind 2 does.
 */
package app.clicks

import kotlin.time.DurationUnit as vUUvW_2
import androidx.lifecycle.MutableLiveData
import app.adapter3.ToolItemAdapter
import app.component.ComponentProvider
import app.langid.LanguageDetector
import app.langid.LanguageIdComponent
import app.langid.LanguageIdModel
import app.pdfview.JobLauncher
import app.random.DefaultScheduler
import app.share.randomIn
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

/** Supplies lazily created values; [kind] selects which one. */
class ValueFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> DefaultScheduler.randomDouble(0.9, 2.8)
            1 -> MutableLiveData(0)
            2 -> ToolItemAdapter()
            3 -> {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                Unit
            }
            // Radix 22 writes the random long with digits 0-9 and letters a-l, while kind 9 uses
            // radix 36 for 0-9 and a-z. A negative value keeps its leading minus sign.
            4 -> DefaultScheduler.randomLong().toString(22)
            5 -> DefaultScheduler.randomDouble(0.05, 0.9)
            // vUUvW_2 is the alias imported for kotlin.time.DurationUnit, so
            // SharedHelpers.toDuration receives 10 and SECONDS here, and 30 and SECONDS in kind
            // 12.
            6 -> SharedHelpers.toDuration(10, vUUvW_2.SECONDS)
            // runCatching turns any exception from getProperty, such as a SecurityException, into
            // null. An unset property also gives null.
            7 -> runCatching { System.getProperty(StringDecoder.decode(byteArrayOf())) }.getOrNull()
            8 -> DefaultScheduler.randomDouble(1.8, 5.2)
            9 -> DefaultScheduler.randomLong().toString(36)
            10 -> DefaultScheduler.randomLong(200L, 800L)
            11 -> runCatching { System.getProperty(StringDecoder.decode(byteArrayOf())) }.getOrNull()
            12 -> SharedHelpers.toDuration(30, vUUvW_2.SECONDS)
            13 -> DefaultScheduler.randomDouble(1.0, 5.0)
            14 -> {
                val ss = arrayOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                val random = com.facebook.applinks.vvwvv_2.vvwvv(System.currentTimeMillis())
                // Fisher-Yates shuffle seeded with the current time
                for (i in 2 downTo 1) {
                    // Trace: i = 2 swaps index 2 with the drawn index, then i = 1 does the same
                    // for index 1. Index 0 moves only when it is drawn.
                    val j = random.randomInt(0, i + 1)
                    val s = ss[i]
                    ss[i] = ss[j]
                    ss[j] = s
                }
                ss
            }
            15 -> {
                // The detector is built from the model, logger and executor held by the
                // LanguageIdComponent that ComponentProvider returns.
                val component = ComponentProvider.getInstance().get(LanguageIdComponent::class.java)
                val model = component.model
                val executor = component.executors.executorProvider.get() as Executor
                val logger = component.logger
                val detector = LanguageDetector(model, logger, executor)
                val event = zzhz()
                event.zzc(detector.options)
                val optionsProto = zziu()
                optionsProto.zzf(LanguageDetector.modelInfo())
                event.zze(optionsProto.zzi())
                // A creation event with the detector options and model info is logged before the
                // detector is returned.
                logger.zzc(zzll.zzg(event, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE)
                ((detector.modelRef.get() as LanguageIdModel).refCount as AtomicInteger).incrementAndGet()
                detector
            }
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> System.currentTimeMillis()
            // Kinds 20 and 25 start with no value, unlike kind 1, which starts at 0.
            20 -> MutableLiveData<Any?>()
            // Kinds 21 to 23, 27 and 28 pass closed IntRanges to randomIn, for example 200..500
            // here and 90..99 for kind 28.
            21 -> (200..500).randomIn(DefaultScheduler)
            22 -> (100..150).randomIn(DefaultScheduler)
            23 -> (64..256).randomIn(DefaultScheduler)
            24 -> JobLauncher()
            25 -> MutableLiveData<Any?>()
            26 -> SharedHelpers.withPrefix(System.currentTimeMillis(), "split_")
            27 -> (100..500).randomIn(DefaultScheduler)
            28 -> (90..99).randomIn(DefaultScheduler)
            else -> ToolItemAdapter()
        }
    }
}
