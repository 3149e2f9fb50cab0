/*
 * Adds a result method and a finish method that takes an optional Throwable cause.
 */
package channel

/** An [AdResultCallback] that the ad listeners send their one result into and then close. */
interface AdCallback : AdResultCallback {
    fun onResult(value: Any?)

    fun finish(cause: Throwable?)
}
