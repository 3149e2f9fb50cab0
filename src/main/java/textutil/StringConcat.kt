/*
 * Joins two strings in order, first then second, with nothing between them.
 */
package textutil

/** Joins strings. */
object StringConcat {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
