/*
 * One untyped method: it takes any value and may return any value.
 */
package app.ads3

/** Told the session a banner or app-open load ended with. */
interface SessionCallback {
    fun invoke(value: Any?): Any?
}
