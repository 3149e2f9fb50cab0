/*
 * Builds a fresh value for an integer case so one Function0 type can back many lazy delegates;
 * every invoke recomputes, giving new objects and new random draws each time.
 */
package app.pdf.ui

import androidx.lifecycle.MutableLiveData
import app.gallery.ImageGridAdapter
import app.mapping.EmptyValueFactory
import StringDecoder.StringDecoder
import app.util.SharedHelpers
import com.reader.reapdf.edi.R
import java.util.Locale
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds

// Each index supplies one lazily created default value.
class ConstantValueFactory(private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> MutableLiveData<Any?>()
            1 -> QueryIntentExtractor()
            2 -> SharedHelpers.longToString(System.currentTimeMillis(), "preview_")
            // Inclusive range, so 80 and 100 can both be drawn.
            3 -> (80..100).random(Random)
            4 -> (1..3).random(Random)
            // Argument is the radix: base 10 here, bases 14, 18, 16 and 20 below; negative longs
            // keep a leading minus sign.
            5 -> Random.nextLong().toString(10)
            // Upper bound is exclusive: the result lies in [0.05, 0.8).
            6 -> Random.nextDouble(0.05, 0.8)
            7 -> 2.seconds.inWholeMilliseconds
            // Any exception from decoding yields null instead of propagating.
            8 -> runCatching { StringDecoder.decode(byteArrayOf()) }.getOrNull()
            9 -> Random.nextDouble(1.5, 4.0)
            10 -> Random.nextLong().toString(14)
            11 -> Random.nextDouble(0.2, 1.5)
            // Returns a Duration, while the other time cases return milliseconds as Long.
            12 -> 3.seconds
            13 -> runCatching { StringDecoder.decode(byteArrayOf()) }.getOrNull()
            14 -> Random.nextDouble(0.7, 2.9)
            15 -> EmptyValueFactory(R.layout.wealeclud)
            16 -> Random.nextLong().toString(18)
            17 -> Random.nextDouble(0.08, 1.2)
            18 -> 7.seconds.inWholeMilliseconds
            19 -> runCatching { Locale.getDefault().toString() }.getOrNull()
            20 -> Random.nextDouble(1.1, 3.8)
            21 -> MutableLiveData<Any?>()
            22 -> Random.nextLong().toString(16)
            23 -> Random.nextDouble(0.15, 1.8)
            24 -> 8.seconds.inWholeMilliseconds
            25 -> Random.nextDouble(0.9, 3.2)
            26 -> ImageGridAdapter()
            27 -> Random.nextLong().toString(20)
            28 -> Random.nextDouble(0.12, 1.6)
            else -> 9.seconds.inWholeMilliseconds
        }
    }
}
