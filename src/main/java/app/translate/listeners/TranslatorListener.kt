/*
 * A fun interface, so a lambda can implement it; values may be null.
 */
package app.translate.listeners

/** Takes values handed to it. */
fun interface TranslatorListener {
    fun accept(obj: Any?)
}
