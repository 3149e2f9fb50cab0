/*
 * Keeps three ints fixed at construction; firstKey, secondKey and thirdKey are their keys in the
 * span's bundle.
 */
package app.ui.text

/** A span that carries three int values (its type 2 in a cue bundle). */
class ColorSpan(
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val third: Int
) {
    companion object {
        const val firstKey = "0"
        const val secondKey = "1"
        const val thirdKey = "2"
    }
}
