/*
 * Produces a fresh value on every call, picked by index: a random number from a fixed inclusive
 * range, a new live data holder, or a random UUID string.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData

// Values that the reader's classes create lazily; index picks which one.
class ValueSupplier(@JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Index 10 yields a Long such as 350L, while every other numeric index yields an Int.
            10 -> (200..800).random().toLong()
            11 -> (0..100).random()
            12 -> (10..60).random()
            13 -> MutableLiveData<Any?>()
            14 -> MutableLiveData<Any?>()
            5, 6 -> java.util.UUID.randomUUID().toString()
            16 -> (1..20).random()
            17 -> (50..200).random()
            18 -> (0..3).random()
            else -> (1..100).random()
        }
    }
}
