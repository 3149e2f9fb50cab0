/*
 * Produces a fresh value per call for its index: a random hex string, a random double in [0.5,
 * 2.0), the current time, the device model, or null.
 */
package app.values

import android.os.Build
import kotlin.random.Random

// Each index supplies one lazily created value of the reader screens' usage records.
class LazyValues(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // toString(16) keeps the minus sign of a negative long.
            17, 22 -> Random.nextLong().toString(16)
            18, 21, 23, 25 -> Random.nextDouble(0.5, 2.0)
            19, 24 -> System.currentTimeMillis()
            20 -> runCatching { Build.MODEL }.getOrNull()
            else -> null
        }
    }
}
