/*
 * Draws come from Kotlin's shared default generator. The clock is the wall clock in milliseconds,
 * which can jump when the system time is changed.
 */
package app.sampling

import kotlin.random.Random

/** Random samples and the clock they are taken by. */
object Samples {
    @JvmField
    val timeSource = TimeSource

    /** A random number in [from, until). */
    @JvmStatic
    fun sampleBetween(from: Double, until: Double): Double = Random.nextDouble(from, until)

    object TimeSource {
        fun currentTime(): Long = System.currentTimeMillis()
    }
}
