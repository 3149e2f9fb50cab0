package enums

/** The values of an int-backed enum of [count] entries: 1 to [count]. */
object EnumUtils {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
