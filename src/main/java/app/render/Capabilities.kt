/*
 * Combines the four support values with bitwise or, so each argument must already sit in its own
 * bit range.
 */
package app.render

/** Packs what a renderer supports of a format into one int, one field per bit range. */
object Capabilities {
    @JvmStatic
    fun of(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareSupport: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareSupport
}
