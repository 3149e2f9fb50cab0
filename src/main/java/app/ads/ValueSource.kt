/*
 * A fun interface, so a lambda returning an Int can be passed.
 */
package app.ads

/** Supplies an int value when asked. */
fun interface ValueSource {
    fun getValue(): Int
}
