/*
 * Builds a label from a number placed between two strings; wrap(5, "(", ")") gives "(5)".
 */
package app.dialog

object StringFormatter {
    /** [prefix], the value, then [suffix]. */
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
