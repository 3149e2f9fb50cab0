/*
 * Returns an open StringBuilder, not a String, so callers can keep appending.
 */
package app.text

object StringConcat {
    /** A builder that starts with the four parts, in order. */
    @JvmStatic
    fun start(first: String, second: String, third: Long, fourth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth)
}
