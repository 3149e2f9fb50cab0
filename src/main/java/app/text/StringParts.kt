/*
 * Joins exactly five strings in one StringBuilder pass and returns the String; no separators are
 * inserted.
 */
package app.text

object StringParts {
    /** The five parts joined in order. */
    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}
