/*
 * Clamps a long into a range; for example, 15 within 0..10 gives 10.
 */
package app.util

object MathUtil {
    /** [value] kept within [min] and [max]. */
    @JvmStatic
    fun constrainValue(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
