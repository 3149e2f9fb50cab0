/*
 * Three buttons whose request codes are base plus ordinal, so base 100 gives 100, 101 and 102.
 */
package app.launch

/** The buttons of the toolbar notification. */
enum class NotificationType {
    PRIMARY_ACTION,
    SECONDARY_ACTION,
    TERTIARY_ACTION;

    /** A request code for this button's pending intent, distinct per button within [base]'s range. */
    fun requestCode(base: Int): Int = base + ordinal
}
