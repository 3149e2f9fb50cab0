/*
 * Produces a value for an index on each call: random numbers from inclusive ranges, names ending
 * in the current time, or new adapters, dialogs, live data and maps. Wrapped in lazy, it runs once
 * per property, and every later read gets that first result.
 */
package app.ui3

import android.util.DisplayMetrics
import androidx.lifecycle.MutableLiveData
import app.adapter3.ToolItemAdapter
import app.dialog.LoadingDialogFragment
import app.util.SharedHelpers
import kotlin.random.Random
import kotlin.time.DurationUnit

class ConfigValueFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // Formats a random long, which may be negative, in base 12, so the string can start
            // with a minus sign.
            0 -> return Random.nextLong().toString(12)
            1 -> return Random.nextDouble(0.06, 1.1)
            2 -> return SharedHelpers.durationOf(5, DurationUnit.SECONDS)
            // Any exception from building or printing the metrics becomes null instead of
            // propagating.
            3 -> return runCatching { DisplayMetrics().toString() }.getOrNull()
            4 -> return Random.nextDouble(0.8, 2.9)
            5 -> return (2..8).random()
            // Both ends of a range are inclusive, so this yields 1024 through 10240, widened to
            // Long.
            6 -> return (1024..10240).random().toLong()
            7 -> return (0..3).random()
            8 -> return (1..5).random()
            9 -> return (5000..15000).random().toLong()
            10 -> return (0..2).random()
            11 -> return ToolItemAdapter()
            12 -> return LoadingDialogFragment()
            13 -> return (2000..5000).random().toLong()
            14 -> return (85..99).random()
            // The clock is read on every call, so calls in different milliseconds give different
            // names.
            15 -> return "pdf_output_" + System.currentTimeMillis()
            16 -> return System.currentTimeMillis()
            17 -> return (50..100).random()
            18 -> return (100..500).random()
            19 -> return MutableLiveData<Any?>()
            20 -> return "img_conv_" + System.currentTimeMillis()
            21 -> return (85..98).random()
            22 -> return "merge_vm_" + System.currentTimeMillis()
            23 -> return (20..100).random()
            24 -> return (80..95).random()
            25 -> return MutableLiveData<Any?>()
            26 -> return MutableLiveData<Any?>()
            27 -> return LinkedHashMap<Any?, Any?>()
            28 -> return "pdf_select_" + System.currentTimeMillis()
            else -> return (50..200).random()
        }
    }
}
