/*
 * Describes the ad settings as immutable values with defaults, so a RemoteConfig() built with no
 * arguments is the full fallback configuration. The nested classes group per-kind daily limits and
 * cache rules. The companion reads its rule values from whatever SettingsLoader holds at the
 * moment of each read, so a read reflects the settings in force then rather than a copy taken
 * earlier.
 */
package app.settings

/**
 * The ad settings the server can send, with the values used until (or unless) it does:
 * no per-day limits (-1), no cooldown between network switches, no mobile-data check.
 */
class RemoteConfig(
    /** 1: a network switch waits [switchInterval] seconds after the last one. */
    @JvmField val cooldownSwitch: Int = 0,
    @JvmField val switchInterval: Long = 0L,
    @JvmField val limits: Limits = Limits(),
    /** 1: on mobile data the second network is used. */
    @JvmField val mobileDataCheck: Int = 0,
    /** Seconds in the background after which coming back shows an app-open ad. */
    @JvmField val timeoutSec: Int = 30,
    /** 1: the launch screen uses the "mode one" placements. */
    @JvmField val adMode: Int = 0,
    /** The launch screen's wait, in hundredths of a second per unit (retryCount * 1000 / 100 ms). */
    @JvmField val retryCount: Int = 30,
    /** The configuration name the server assigned to this install. */
    @JvmField val config: Lazy<String> = lazyOf(""),
    @JvmField val cache: Cache = Cache(),
    /** Ad unit ids the server names, by slot; none until it sends some. */
    @JvmField val endpoints: Map<String, String> = emptyMap(),
    /** 1: the counts a settings response carries are read, reported and handed on (SuspendingEmitter); else none. */
    @JvmField val batchLimit: Int = 0,
) {
    /** Per-day limits of one ad kind; -1 is no limit. */
    class TypeLimits(
        @JvmField val requestLimit: Int = -1,
        @JvmField val loadFailLimit: Int = -1,
        @JvmField val showLimit: Int = -1,
        @JvmField val clickLimit: Int = -1,
    )

    /**
     * Daily limits per ad kind, plus allLimits spanning every kind; each defaults to a TypeLimits
     * with every count at -1.
     */
    class Limits(
        @JvmField val splashLimits: TypeLimits = TypeLimits(),
        @JvmField val nativeLimits: TypeLimits = TypeLimits(),
        @JvmField val bannerLimits: TypeLimits = TypeLimits(),
        @JvmField val allLimits: TypeLimits = TypeLimits(),
    )

    /** How long fetched records stay fresh. */
    class CachePolicy(@JvmField val ttlSec: Int = 24 * 60 * 60)

    /**
     * Cache settings: a freshness window of one day by default (24 * 60 * 60 = 86400 s) and a
     * PairCounts built with two zeros.
     */
    class Cache(
        @JvmField val policy: CachePolicy = CachePolicy(),
        @JvmField val pairs: PairCounts = PairCounts(0, 0),
    )

    companion object {
        /** The rules for mobile data and for the ad cache come with the current settings. */
        @JvmStatic
        val mobileRule: Int
            get() = current().mobileDataCheck

        /**
         * With defaults this returns 86400; like mobileRule it goes through current() on every
         * read, so it follows a settings change at once.
         */
        @JvmStatic
        val cacheRule: Int
            get() = current().cache.policy.ttlSec

        /** The settings in force. */
        @JvmStatic
        fun current(): RemoteConfig = SettingsLoader.getSettings()
    }
}
