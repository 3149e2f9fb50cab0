/*
 * Compares values as Comparables, with nulls first; a value that is not Comparable throws
 * ClassCastException.
 */
package sorting

/** Orders values by their natural order. */
object SelectionOrder {
    @JvmField
    val COMPARATOR: Comparator<Any?> = Comparator { a, b ->
        @Suppress("UNCHECKED_CAST")
        compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
