/*
 * Entries travel as ordinals, so FIRST is 0 and SECOND is 1; reordering them would change what
 * every sender means.
 */
package app.launcher

// How the launcher screen was started, passed as an ordinal in its intent. The splash reads FIRST as a document
// handed in by another app (mode 4) and SECOND as a notification's route (mode 2); the open-with screen writes
// the first as EXTERNAL_FILE, the notification trampoline the second as ROUTED.
enum class ResultKind {
    FIRST,
    SECOND;

    companion object {
        /**
         * The aliases are the same instances, not copies.
         */
        @JvmField val EXTERNAL_FILE = FIRST
        @JvmField val ROUTED = SECOND
    }
}
