/*
 * Formats one byte through BindingFunction(kind), as a Byte-to-CharSequence function that
 * joinToString can use as its transform.
 */
package transforms

import app.adapter.BindingFunction

/** One byte of a joined byte array, written as BindingFunction case [kind] writes it (22: the code's hidden format). */
class ElementTransform(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = BindingFunction(kind)(b) as CharSequence
}
