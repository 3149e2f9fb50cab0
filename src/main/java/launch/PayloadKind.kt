/*
 * Passed by ordinal, so reordering BADGE (0) and NOTIFICATION (1) changes what a passed value
 * means.
 */
package launch

// What a notification that opens the app carries, passed as an ordinal: a badge to clear, or a screen to open.
enum class PayloadKind {
    BADGE,
    NOTIFICATION,
}
