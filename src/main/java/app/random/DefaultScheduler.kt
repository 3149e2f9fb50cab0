/*
 * A Random singleton whose only source of bits is Random.Default, so every inherited draw and
 * every named draw comes from that shared generator.
 */
package app.random

import kotlin.random.Random

/** The default random source, with the draws that the callers ask for by name. */
object DefaultScheduler : Random() {
    /**
     * Every other Random method builds on nextBits, so overriding this one method routes all
     * draws.
     */
    override fun nextBits(bitCount: Int): Int = Random.Default.nextBits(bitCount)

    /** A double from [from] (inclusive) to [until] (exclusive). */
    fun randomDouble(from: Double, until: Double): Double = nextDouble(from, until)

    /** Any long. */
    fun randomLong(): Long = nextLong()

    /** A long from [from] (inclusive) to [until] (exclusive). */
    fun randomLong(from: Long, until: Long): Long = nextLong(from, until)
}
