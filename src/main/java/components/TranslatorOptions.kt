/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package components

/** Provides a value when asked. */
fun interface TranslatorOptions {
    fun get(): Any?
}
