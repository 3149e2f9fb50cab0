// Failure is the boxed failure of kotlin.Result, which runCatching-style code stores as a plain value.
@file:Suppress("INVISIBLE_REFERENCE")

package app.media

import android.os.Build
import android.support.v4.media.session.vvwvv_2
import androidx.lifecycle.MutableLiveData
import app.adapter3.ToolItemAdapter
import app.dialog.LoadingDialogFragment
import app.random.RandomSource
import app.ranges.RangePicker
import app.share.AdPresenter
import StringDecoder.StringDecoder
import kotlin.time.DurationUnit as SpanUnit
import kotlin.Result.Failure
import app.util.SharedHelpers

/** Supplies the initial value for a lazily created property, selected by [kind]. */
class IntLazyArg(@JvmField val kind: Int) : () -> Any? {
        /**
         * Builds a new value on every call rather than caching one, so the random kinds give a
         * different result each time; kinds 3 and 10, and kinds 5 and 11, produce the same kind of
         * value.
         */
        override fun invoke(): Any? {
            // Any kind outside 0 to 28, including negatives, falls through to a new
            // ToolItemAdapter, the same as kind 0.
            return when (kind) {
                0 -> ToolItemAdapter()
                // Renders the long in base 12, so 144 becomes "100", and a negative value keeps a
                // leading minus sign.
                1 -> RandomSource.delegate.nextLong().toString(12)
                2 -> RandomSource.Default.nextDouble(0.3, 2.0)
                3 -> SharedHelpers.durationOf(5, SpanUnit.SECONDS)
                4 -> RandomSource.Default.nextDouble(1.2, 3.5)
                5 -> LoadingDialogFragment()
                // Same as kind 1 but in base 32, so 1024 becomes "100".
                6 -> RandomSource.delegate.nextLong().toString(32)
                7 -> RandomSource.Default.nextDouble(0.5, 2.0)
                8 -> RandomSource.delegate.nextLong(50L, 200L)
                9 -> {
                    val display: Any? = try {
                        Build.DISPLAY
                    } catch (e: Throwable) {
                        vvwvv_2.vvwwv(e)
                    }
                    // A Throwable from reading the field goes to vvwvv_2.vvwwv; if that yields a
                    // Failure this branch returns null, otherwise the value is cast to String?.
                    if (display !is Failure) display as String? else null
                }
                10 -> SharedHelpers.durationOf(5, SpanUnit.SECONDS)
                11 -> LoadingDialogFragment()
                12 -> SharedHelpers.prefixed(RandomSource.delegate.nextLong(100000L, 999999L), "lang_settings_")
                // The absolute value folds the range -50 to 50 onto 0 to 50, so -12.5 becomes
                // 12.5.
                13 -> Math.abs(RandomSource.Default.nextDouble(-50.0, 50.0))
                14 -> RandomSource.delegate.nextInt(1, 20)
                // Subtracts between 10,000 and 600,000 milliseconds, giving a timestamp roughly
                // ten seconds to ten minutes before now.
                15 -> System.currentTimeMillis() - RandomSource.delegate.nextLong(10000L, 600000L)
                16 -> SharedHelpers.prefixed(RandomSource.delegate.nextLong(10000L, 99999L), "adapter_")
                // The argument spans one full turn of 2π radians, and the sine keeps the result
                // within -1 to 1.
                17 -> Math.sin(RandomSource.Default.nextDouble(0.0, 6.283185307179586))
                18 -> RandomSource.delegate.nextInt(100, 1000)
                19 -> RandomSource.delegate.nextInt(1, 1001)
                20 -> {
                    val property: Any? = try {
                        System.getProperty(StringDecoder.decode(byteArrayOf()))
                    } catch (e: Throwable) {
                        vvwvv_2.vvwwv(e)
                    }
                    // Same Failure check as kind 9, applied to the system property lookup.
                    if (property !is Failure) property as String? else null
                }
                21 -> Build.MODEL
                22 -> SharedHelpers.durationOf(30, SpanUnit.SECONDS)
                23 -> SharedHelpers.durationOf(2, SpanUnit.MINUTES)
                24 -> MutableLiveData<Any?>()
                25 -> SharedHelpers.prefixed(System.currentTimeMillis(), "unlock_")
                26 -> RangePicker.pick(3..8, RandomSource.Default)
                27 -> RangePicker.pick(75..95, RandomSource.Default)
                28 -> AdPresenter()
                else -> ToolItemAdapter()
            }
        }
    }
