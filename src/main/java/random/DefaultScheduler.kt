/*
 * Provides shared random sources that all draw from Kotlin's Random.Default, plus a
 * java.util.Random view of them.
 */
package random

import kotlin.random.Random
import kotlin.random.asJavaRandom

/** The default random sources: [Default] and [source], both drawing from `Random.Default`. */
object DefaultScheduler {
    /** `Random.Default`. */
    @JvmField
    val Default: Random = Random.Default

    /** A random source that also offers a java.util.Random view of itself. */
    @JvmField
    val source: Source = Source

    /**
     * Only nextBits is overridden, so every derived method of Random, such as nextInt or nextLong,
     * also draws from Random.Default.
     */
    object Source : Random() {
        override fun nextBits(bitCount: Int): Int = Random.Default.nextBits(bitCount)

        /** This source as a java.util.Random. */
        fun platformRandom(): java.util.Random = asJavaRandom()

        /** Any long. */
        fun nextUnboundedLong(): Long = nextLong()
    }
}
