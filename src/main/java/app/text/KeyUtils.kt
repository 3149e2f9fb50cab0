/*
 * join adds no separator: prefix a_ and name b give a_b.
 */
package app.text

/** Builds the keys that per-type counters and timestamps are stored under. */
object KeyUtils {
    @JvmStatic
    fun join(prefix: String, name: String): String = prefix + name
}
