/*
 * A single-method mapping contract; apply takes a non-null value and returns a non-null one.
 */
package functions

/** Turns one value into another. */
interface Mapper {
    fun apply(p0: Any): Any
}
