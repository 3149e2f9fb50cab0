/*
 * Builds a new value on every call, chosen by index; nothing is cached, so random cases differ
 * between calls.
 */
package app.media

import StringDecoder.StringDecoder
import androidx.lifecycle.MutableLiveData
import app.adapter3.ToolItemAdapter
import app.dialog.LoadingDialogFragment
import languages.LocaleAdapter
import kotlin.random.Random

// Values that the screens create lazily; index picks which one.
class ValueSupplier(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> LoadingDialogFragment()
            1 -> StringDecoder.decode(byteArrayOf())
            // nextDouble excludes its upper bound: results lie in [0.5, 2.5).
            2 -> Random.nextDouble(0.5, 2.5)
            // Ranges are inclusive at both ends; this one is widened to Long.
            3 -> (1000..5000).random().toLong()
            4 -> Random.nextDouble(1.1, 4.0)
            5 -> LocaleAdapter()
            6 -> StringDecoder.decode(byteArrayOf())
            7 -> Random.nextDouble(0.2, 1.9)
            8 -> (2..8).random().toLong()
            // Null if it throws; hex digits, with a minus sign for negative numbers.
            9 -> runCatching { Random.nextLong().toString(16) }.getOrNull()
            10 -> System.currentTimeMillis()
            11 -> LocaleAdapter()
            12 -> StringDecoder.decode(byteArrayOf())
            13 -> Random.nextDouble(0.8, 3.1)
            14 -> (3..7).random()
            15 -> System.currentTimeMillis()
            24 -> MutableLiveData<Any?>()
            25 -> StringDecoder.decode(byteArrayOf()) + System.currentTimeMillis()
            26 -> (100..500).random()
            27 -> (75..95).random()
            28 -> ToolItemAdapter()
            // Indexes 16 to 23 and any other unlisted one give an Int from 50 to 200.
            29 -> LoadingDialogFragment()
            else -> (50..200).random()
        }
    }
}
