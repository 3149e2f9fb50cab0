/*
 * Produces a new value for a numbered slot on each call. The values are timestamp strings, random
 * numbers in fixed ranges, fresh adapters, dialogs, lists or live data. AppViewModel wraps it in
 * lazy, so each property computes its slot once.
 */
package app.ui.click

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

import app.convert.TaskItemAdapter
import app.dialog.LoadingDialogFragment
import app.gallery.ImageGridAdapter
import app.adapter3.ToolItemAdapter

class ConfigValueSupplier(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Returns null instead of throwing if the default time zone cannot be read.
            0 -> runCatching { TimeZone.getDefault().id }.getOrNull()
            // The upper bound of nextDouble is exclusive, so values lie in [1.3, 4.1).
            1 -> Random.Default.nextDouble(1.3, 4.1)
            2 -> "visit_" + System.currentTimeMillis()
            // IntRange.random includes both ends, so 20 and 100 can both occur.
            3 -> IntRange(20, 100).random(Random.Default)
            4 -> IntRange(2, 5).random(Random.Default).toLong()
            5 -> TaskItemAdapter()
            6 -> "" + System.currentTimeMillis()
            7 -> IntRange(3, 7).random(Random.Default)
            8 -> IntRange(70, 90).random(Random.Default)
            9 -> ToolItemAdapter()
            10 -> LoadingDialogFragment()
            11 -> Date()
            12 -> ArrayList<Any?>()
            13 -> "lock_vm_" + System.currentTimeMillis()
            // Returns 128 or 256, each equally likely.
            14 -> arrayOf(128, 256).random(Random.Default)
            15 -> IntRange(75, 95).random(Random.Default)
            16 -> MutableLiveData<Any?>()
            17 -> IntRange(128, 256).random(Random.Default)
            18 -> "lock_" + System.currentTimeMillis()
            19 -> IntRange(1, 3).random(Random.Default)
            20 -> ToolItemAdapter()
            21 -> LoadingDialogFragment()
            // nextLong can be negative, which gives a hex string starting with a minus sign.
            22 -> Random.Default.nextLong().toString(16)
            23 -> Random.Default.nextDouble(0.2, 1.9)
            24 -> 6.seconds
            25 -> Random.Default.nextDouble(0.8, 3.1)
            26 -> ArrayList<Any?>()
            27 -> ImageGridAdapter()
            // The bound is exclusive, so the unpadded hex prefix has one to six digits.
            28 -> Random.Default.nextInt(16777216).toString(16) + "_color_config"
            else -> {
                val nanoTime = System.nanoTime() % 10000L
                Random.Default.nextLong(100L, 1000L) + nanoTime
            }
        }
    }
}
