package enums

object EnumTables {
    /** The ordinals, counted from 1, of an enum with [count] constants. */
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}
