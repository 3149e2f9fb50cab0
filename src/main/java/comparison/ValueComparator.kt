/*
 * Exposes compareValues statically to Java: compare(null, 5) is negative, and compare(5, 5) is
 * zero.
 */
package comparison

/** Compares two nullable values in their natural order, null first (Kotlin's compareValues). */
object ValueComparator {
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
