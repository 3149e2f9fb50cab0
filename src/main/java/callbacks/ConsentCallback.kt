/*
 * A single-method interface, so a Kotlin lambda can stand for it.
 */
package callbacks

/** Runs once the consent flow is over, whatever its outcome. */
fun interface ConsentCallback {
    fun onComplete()
}
