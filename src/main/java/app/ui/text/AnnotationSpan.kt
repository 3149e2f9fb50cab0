/*
 * valueKey and indexKey name where value and index sit in a span's own bundle.
 */
package app.ui.text

/** A span that carries a text value and an index (its type 1 in a cue bundle). */
class AnnotationSpan(
    @JvmField val value: String,
    @JvmField val index: Int
) {
    companion object {
        const val valueKey = "0"
        const val indexKey = "1"
    }
}
