/*
 * Each placement fixes its ad type and whether it keeps its own cached ad. Every id the app reads
 * (unit id, scene id, repository, config key) is the entry's own name, and configValue is its
 * type's key. Unit repeats that name under four field names. useFallback, enabled, currentId and
 * loaded are mutable fields on an enum constant, so every user of a placement shares them
 * process-wide.
 */
package app.ads

/**
 * An ad placement: the place in the app where an ad is asked for, and the kind of ad it shows.
 * The placement's unit, scene and report keys are named after the placement itself.
 */
enum class AdConfig2(
    @JvmField val type: AdType,
    /** Whether the placement keeps a loaded ad of its own instead of sharing one per unit id. */
    val cachePerPlacement: Boolean = false,
) {
    DEFAULT(AdType.INTERSTITIAL),
    DEFAULT_CONFIG(AdType.INTERSTITIAL),
    DEFAULT_SLOT(AdType.INTERSTITIAL),
    ALTERNATE(AdType.INTERSTITIAL),
    INTERSTITIAL(AdType.INTERSTITIAL),
    OPEN_FILE(AdType.INTERSTITIAL),
    EXTRACT(AdType.INTERSTITIAL),
    PAGES(AdType.INTERSTITIAL),
    PAGE_SELECT(AdType.INTERSTITIAL),
    PAGE_EXPORT(AdType.INTERSTITIAL),
    READER_INTERSTITIAL(AdType.INTERSTITIAL),
    SHOW_SLOT(AdType.INTERSTITIAL),
    LOAD_SLOT(AdType.INTERSTITIAL),
    DENIED(AdType.INTERSTITIAL),
    EMINGALLO(AdType.INTERSTITIAL),
    DOCUMENT_LIST(AdType.INTERSTITIAL),
    DOCUMENT_DETAIL(AdType.INTERSTITIAL),
    DOCUMENT_DETAIL_BACK(AdType.INTERSTITIAL),
    secondary(AdType.INTERSTITIAL),
    RESUME(AdType.SPLASH),
    /**
     * The second argument true marks the splash placements that cache per placement; RESUME and
     * the interstitial and banner entries keep the default false.
     */
    NOTIFICATION(AdType.SPLASH, true),
    NOTIFICATION_MODE_ONE(AdType.SPLASH, true),
    SECOND_GROUP(AdType.SPLASH, true),
    SECOND_GROUP_MODE_ONE(AdType.SPLASH, true),
    DEFAULT_MODE_ONE(AdType.SPLASH, true),
    /** Fallback slots of the six launch configs (DeferredAction2 picks one by the launch config's ordinal). */
    FIRST_FALLBACK(AdType.SPLASH, true),
    SECOND_FALLBACK(AdType.SPLASH, true),
    THIRD_FALLBACK(AdType.SPLASH, true),
    FOURTH_FALLBACK(AdType.SPLASH, true),
    FIFTH_FALLBACK(AdType.SPLASH, true),
    SIXTH_FALLBACK(AdType.SPLASH, true),
    BANNER(AdType.BANNER),
    READER_BANNER(AdType.BANNER),
    APPODULL(AdType.BANNER),
    bannerConfig(AdType.BANNER),
    default(AdType.BANNER);

    /** The ad-unit id group a placement's unit id is read from (ResourceLoader picks by ordinal). */
    enum class Network {
        CONFIG_TAG, PRIMARY, SECONDARY, GOOGLE, APPLOVIN_MAX, UNITY, ADMOB, TOP_ON
    }

    /** The placement's unit: its id, under the names that callers read it by. */
    class Unit(id: String) {
        /**
         * All four fields hold the same id string.
         */
        @JvmField val unitId: String = id
        @JvmField val id: String = id
        @JvmField val sourceId: String = id
        @JvmField val label: String = id
    }

    @JvmField val adType: AdType = type

    /**
     * adUnitId, adUnit and currentId all start from name, so DEFAULT's unit id is "DEFAULT" until
     * currentId is reassigned.
     */
    @JvmField val adUnitId: String = name
    @JvmField val adUnit: Unit = Unit(name)
    val source: Unit
        get() = adUnit
    @JvmField val awaitedMap: Unit = adUnit

    val sceneId: String
        get() = name
    val adSourceId: String
        get() = adUnitId
    val repository: String
        get() = name
    val configKey: String
        get() = name
    val configValue: String
        get() = type.key
    /**
     * Always CONFIG_TAG, the first Network entry, whatever the placement.
     */
    val network: Network
        get() = Network.CONFIG_TAG

    /** Whether the placement's unit id falls back to the network's second id. */
    var useFallback: Boolean = false

    /** Whether ads are asked for at this placement. */
    var enabled: Boolean = true
    val isActive: Boolean
        get() = enabled

    /** The id the next splash request uses; showAd resets it to the default. */
    val defaultId: String
        get() = adUnitId
    /**
     * Initialised once from adUnitId; defaultId is computed from adUnitId, so setting currentId to
     * defaultId restores the starting value.
     */
    var currentId: String = adUnitId

    /** Whether the last provider choice switched to the second network. */
    var loaded: Boolean = false
}
