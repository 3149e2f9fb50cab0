/*
 * A single-method callback; the result passed to onResult may be null.
 */
package results

/** Told of a result. */
interface ResultCallback {
    fun onResult(anObject: Any?)
}
