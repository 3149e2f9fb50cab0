package app.ranges

import kotlin.random.Random

/** Picks from ranges (kotlin.ranges random). */
object RangePicker {
    /** A random number of [range], drawn from [random]. */
    @JvmStatic
    fun pick(range: IntRange, random: Random): Int = range.random(random)
}
