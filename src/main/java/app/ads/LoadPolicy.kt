/*
 * Keys and names are the entry name. The companion aliases are the same constants, so LIMIT,
 * LIMITED and ACTIVE all equal GOOGLE_ADS and DEFAULT equals TRADPLUS.
 */
package app.ads

/**
 * The ad network a loader goes through. Google's network keeps the per-type limit counts
 * (LIMIT / LIMITED, checked before switching away from it, and ACTIVE when it is the current
 * one); TradPlus is the default for loaders that name no network.
 */
enum class LoadPolicy {
    GOOGLE_ADS,
    TRADPLUS;

    val key: String
        get() = name
    val displayName: String
        get() = key
    val policyName: String
        get() = key

    companion object {
        @JvmField
        val DEFAULT = TRADPLUS
        @JvmField
        val LIMIT = GOOGLE_ADS
        @JvmField
        val LIMITED = GOOGLE_ADS
        @JvmField
        val ACTIVE = GOOGLE_ADS
    }
}
