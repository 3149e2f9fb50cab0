/*
 * Holds extra values by key in a LinkedHashMap, so they keep their insertion order.
 */
package app.extras

/** Extra values handed to a factory, each under its key. */
abstract class BaseExtras {
    @JvmField
    val query: MutableMap<ExtrasKey, Any?> = LinkedHashMap()
}

/** No extras. */
object EmptyExtras : BaseExtras()

/** The key of one extra value. */
interface ExtrasKey
