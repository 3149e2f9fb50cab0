/*
 * The item parameter is non-null, so Kotlin callers cannot pass null.
 */
package callbacks

/** Scores an item against a condition: 1 when it matches, 0 when not. */
interface ItemMatcher {
    fun matches(item: Any): Int
}
