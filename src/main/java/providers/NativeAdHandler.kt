/*
 * A two-method value provider: wrapValue and get each return a value or null.
 */
package providers

/** Provides a value when asked (the two provider forms the merged dispatchers answer). */
interface NativeAdHandler {
    fun wrapValue(): Any?

    fun get(): Any?
}
