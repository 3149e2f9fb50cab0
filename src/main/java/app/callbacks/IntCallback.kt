/*
 * A fun interface, so an Int-taking lambda can be passed for it.
 */
package app.callbacks

/** Receives an int value. */
fun interface IntCallback {
    fun onValue(value: Int)
}
