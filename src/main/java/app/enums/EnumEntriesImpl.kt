/*
 * Wraps an enum's constants array as a read-only list that serializes through a proxy. Lookups
 * treat each element's ordinal as its index, so membership and position take one array read
 * instead of a scan.
 */
package app.enums

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

internal class EnumEntriesImpl<E : Enum<E>>(@JvmField val entries: Array<out E>) : AbstractList<E>(), EnumEntries<E>,
    Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        kotlin.collections.vvwwW_2.wWwvv(index, entries.size)
        return entries[index]
    }

    /**
     * An element counts as present only if the entry at its ordinal is that same element; an
     * ordinal past the array end makes getOrNull return null, giving false.
     */
    override fun contains(element: E): Boolean {
        val enum = entries.getOrNull(element.ordinal)
        return enum == element
    }

    override fun indexOf(element: E): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) == element) index else -1
    }

    override fun lastIndexOf(element: E): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) == element) index else -1
    }

    private fun writeReplace(): Any = EnumEntriesProxy(entries)

    /**
     * Deserializing this class directly always throws, so instances come back only through the
     * proxy's readResolve.
     */
    private fun readObject(stream: ObjectInputStream): Unit = throw InvalidObjectException(
        "Deserialization is supported via proxy only"
    )
}
