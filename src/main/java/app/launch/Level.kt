/*
 * label and key both return name, so byKey holds "TRACE", "DEBUG" and "VERBOSE"; lookups are
 * case-sensitive, so "trace" gives null.
 */
package app.launch

/** How a notification or popup is delivered, known by its key in pushed messages. */
enum class Level {
    TRACE,
    DEBUG,
    VERBOSE;

    val label: String
        get() = name
    val key: String
        get() = label

    companion object {
        @JvmField
        val DEFAULT = TRACE

        @JvmField
        val byKey: Map<String, Level> = entries.associateBy { it.label }
    }
}
