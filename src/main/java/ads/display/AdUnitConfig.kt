/*
 * Holds ad unit ids as immutable per-network fields, plus a replaceable map from placement name to
 * id. Code reads one shared instance through getActiveConfig. That instance keeps every
 * constructor field at its empty default, so endpoints, set through setEndpoints, is its only
 * source of ids.
 */
package ads.display

/**
 * The ad unit ids of each network group, with the fallback id used when a placement asks for it.
 * An id left empty means the group has no unit, and loads for it fail at once.
 */
class AdUnitConfig(
    @JvmField val configTag: String = "",
    @JvmField val configTagFallback: String = "",
    @JvmField val primaryConfig: String = "",
    @JvmField val primaryConfigFallback: String = "",
    @JvmField val secondaryConfig: String = "",
    @JvmField val secondaryConfigFallback: String = "",
    @JvmField val googleId: String = "",
    @JvmField val googleFallbackId: String = "",
    @JvmField val appLovinMaxId: String = "",
    @JvmField val appLovinMaxFallbackId: String = "",
    @JvmField val unityId: String = "",
    @JvmField val unityFallbackId: String = "",
    @JvmField val adMobId: String = "",
    @JvmField val adMobFallbackId: String = "",
    @JvmField val topOnId: String = "",
    @JvmField val topOnFallbackId: String = "",
) {
    /** The ad unit ids the server sent, by placement name (the settings' endpoints). */
    @JvmField
    var endpoints: Map<String, String> = emptyMap()

    /**
     * Replaces the whole map instead of merging it, so a placement that is missing from ids loses
     * its id.
     */
    fun setEndpoints(ids: Map<String, String>) {
        endpoints = ids
    }

    companion object {
        private val active = AdUnitConfig()

        @JvmStatic
        fun getActiveConfig(): AdUnitConfig = active
    }
}
