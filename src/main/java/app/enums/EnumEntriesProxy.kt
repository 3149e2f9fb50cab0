/*
 * Serialized form of an entries list: it keeps only the enum class and, on reading, rebuilds the
 * entries from that class's constants.
 */
package app.enums

import com.facebook.appevents.vvwvU_2
import java.io.Serializable

internal class EnumEntriesProxy(entries: Array<out Enum<*>>) : Serializable {

    @JvmField
    val enumClass: Class<*> = entries.javaClass.componentType!!

    private fun readResolve(): Any {
        return vvwvU_2.vvwvW(enumClass.enumConstants as Array<Enum<*>>)
    }

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
