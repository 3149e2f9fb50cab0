/*
 * Sixteen routes whose code is the name and whose labels are built anew on each read, so
 * MEDIA_SHARED gives "MEDIA_SHARED" and "media_shared". The companion holds aliases and the shared
 * currentMode.
 */
package app.launch

/**
 * Where a notification or a launch intent leads: the launcher routes each to its screen.
 * FIRST/SECOND/THIRD and PRIMARY/SECONDARY/TERTIARY name the three home tabs.
 */
enum class ViewMode {
    /**
     * Order matters: EventReceiver uses 2000 plus the ordinal as a notification id, and
     * requestCode adds the ordinal to a base, so reordering or inserting entries shifts both.
     */
    HOME,
    DISSEENC,
    TRANSTAL,
    VACHODO,
    POSTLEVAN,
    PENDING_FILE,
    CONSRSEA,
    RECENT_FILE,
    LAST_FILE,
    MEDIA,
    MEDIA_SHARED,
    MEDIA_SAVED,
    ASCNTAR,
    TAB_RECENT,
    TAB_FILES,
    TAB_FAVORITES;

    /** The key a pushed message names this route by. */
    val code: String
        get() = name

    /** The route's name as shown and as reported. */
    val labels: Array<String>
        get() = arrayOf(name, name.lowercase(java.util.Locale.ROOT))

    /** A PendingIntent request code for this route, [base] + its ordinal. */
    fun requestCode(base: Int): Int = base + ordinal

    companion object {
        /**
         * defaultMode is this same HOME, as is currentMode's starting value.
         */
        @JvmField
        val DEFAULT = HOME
        /**
         * FIRST/PRIMARY, SECOND/SECONDARY and THIRD/TERTIARY are the same three objects, so ==
         * between paired names is true.
         */
        @JvmField
        val FIRST = TAB_RECENT
        @JvmField
        val SECOND = TAB_FILES
        @JvmField
        val THIRD = TAB_FAVORITES
        @JvmField
        val PRIMARY = TAB_RECENT
        @JvmField
        val SECONDARY = TAB_FILES
        @JvmField
        val TERTIARY = TAB_FAVORITES
        /** The route now shown (DelayedLogAction stores it). */
        @JvmField
        val currentMode = java.util.concurrent.atomic.AtomicReference(HOME)
        /** The route of the popup about a file left unopened today (InstallRecordSync; reportAnalytics posts it). */
        @JvmField
        val defaultMode = DEFAULT
        /** The route of the daily popup about a frequent file (InstallRecordSync, AppOpenLoadContinuation). */
        @JvmField
        val mode = RECENT_FILE
    }
}
