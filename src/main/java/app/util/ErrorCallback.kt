/*
 * A single-method interface, so Kotlin callers can pass a lambda for it.
 */
package app.util

/** Told about an error. */
fun interface ErrorCallback {
    fun onError(e: Exception)
}
