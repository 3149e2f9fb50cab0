/*
 * One process-wide mutable list of strings, shared by all callers.
 */
package app.analytics

/** The log lines about the remote config results. */
object ConfigLog {
    @JvmField
    val messages = ArrayList<String>()
}
