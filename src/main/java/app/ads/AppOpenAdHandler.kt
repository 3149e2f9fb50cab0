/*
 * report has an empty body, so calling it has no effect.
 */
package app.ads

/** Takes int reports; nothing in the app listens to them. */
object AppOpenAdHandler {
    @JvmStatic
    fun report(value: Int) {
    }
}
