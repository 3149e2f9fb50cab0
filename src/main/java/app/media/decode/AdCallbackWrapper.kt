/*
 * A fun interface, so a Kotlin lambda can implement it.
 */
package app.media.decode

/** Maps one value to another. */
fun interface AdCallbackWrapper {
    fun apply(obj: Any?): Any?
}
