/*
 * As a fun interface, it can be given as a Kotlin lambda.
 */
package pagestate

/** Told to bring its view of the current page up to date; [animate] whether the change is animated. */
fun interface PageStateHandler {
    fun refresh(animate: Boolean)
}
