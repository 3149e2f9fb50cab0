/*
 * Every kind takes the else branch. action must be a one-argument function, or the cast throws
 * ClassCastException when the choice is made.
 */
package callbacks

/** The choice made in a popup option list: kind 1 hands the chosen option to [action]. */
class ClickParams(
    private val kind: Int,
    private val action: Any?,
    private val extra: Any?,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                (action as (Any?) -> Unit).invoke(item)
            }
        }
    }
}
