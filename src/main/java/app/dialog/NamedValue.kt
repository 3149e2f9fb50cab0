/*
 * Pairs a name with a ValueKind; toString prints both under the Topsswive label.
 */
package app.dialog

import app.translation.ValueKind

data class NamedValue(val name: String, val value: ValueKind) {
    override fun toString(): String = "Topsswive(name=$name, value=$value)"
}
