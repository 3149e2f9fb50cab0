/*
 * values(3) gives [1, 2, 3], and a count of 0 gives an empty array.
 */
package app.enums

/** The ordinals 1..[count] of an enum's entries, in order. */
object EnumOrdinals {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
