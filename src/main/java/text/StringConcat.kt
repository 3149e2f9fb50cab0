/*
 * Appends to the existing builder, so its earlier text is kept: "x" with "a" and "b" gives "xab".
 */
package text

/** Appends two parts to a builder and gives the whole text. */
object StringConcat {
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
