/*
 * Two network kinds; key is simply the entry's name, such as "ADMOB".
 */
package app.ads

/** The ad network that placements load through by default. */
enum class AdNetworkKind {
    ADMOB,
    TRADPLUS;

    val key: String
        get() = name
}
