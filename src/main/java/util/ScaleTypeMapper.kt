/*
 * All three functions build the same fresh StringBuilder, and none inserts a separator: ("a", "b")
 * gives "ab".
 */
package util

/** Starts a StringBuilder with two parts. */
object ScaleTypeMapper {
    @JvmStatic
    fun joinToBuilder(first: String, second: String): StringBuilder = StringBuilder(first).append(second)

    @JvmStatic
    fun joinWithSeparator(first: String, second: String): StringBuilder = joinToBuilder(first, second)

    @JvmStatic
    fun builderOf(first: String, second: String): StringBuilder = joinToBuilder(first, second)
}
