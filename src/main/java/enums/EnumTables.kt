/*
 * Passes count on to EnumOrdinals.values and adds nothing.
 */
package enums

import app.enums.EnumOrdinals

object EnumTables {
    /** The ordinals, counted from 1, of an enum with [count] constants. */
    @JvmStatic
    fun ordinals(count: Int): IntArray = EnumOrdinals.values(count)
}
