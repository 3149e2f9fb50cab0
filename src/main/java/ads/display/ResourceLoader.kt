/*
 * Caches ad sessions and starts asynchronous loads for ad placements. getEntry resolves an ad unit
 * id from the placement's network and the active AdUnitConfig, then returns a session. That
 * session is kept either per placement in entriesByType or shared by ad unit id in entriesByKey.
 * load takes the session and does one of four things: reports false or true to the callback at
 * once, attaches the callback to a pending session, or resets the session and launches
 * TranslateRequestFunction on an IO coroutine. The job and its completion handler are stored on
 * the session.
 */
package ads.display

import android.content.Context
import app.adapter.ActionHandler0
import app.ads.AdConfig2
import app.ads.AdNetwork
import app.ads.AdType
import app.ads.AdapterType
import app.ads.LoadPolicy
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import app.restart.PdfLambda
import StringDecoder.StringDecoder
import ads.session.AdSession2
import ads.session.SceneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.EnumMap

/**
 * Base loader whose subclasses supply support checks, key and result mapping, and the suspend
 * fetch; config is passed into every session this loader creates.
 */
abstract class ResourceLoader(
    @JvmField val config: LoadPolicy,
    @JvmField val defaultSource: AdType,
) {

    /**
     * When true, load reports success to the callback right away and starts no job.
     */
    abstract fun isSupported(adConfig: AdConfig2): Boolean
    abstract fun keyOf(item: Any?): String
    abstract fun toResult(item: Any?): AdapterType

    abstract suspend fun fetch(
        context: Context,
        adConfig: AdConfig2
    ): Any?

    open fun validate(
        context: Context,
        adConfig: AdConfig2,
        entry: AdSession2
    ) {}

    /**
     * Holds sessions shared by every placement whose cachePerPlacement is false, keyed by resolved
     * ad unit id.
     */
    val entriesByKey = HashMap<String, AdSession2>()

    /** The listeners a router hands the loader (AdRouter sets an empty list). */
    var callbacks: ArrayList<Any?>? = null
    /**
     * Holds one session per placement with cachePerPlacement set; an entry is replaced when the
     * placement's resolved ad unit id changes.
     */
    val entriesByType = EnumMap<AdConfig2, AdSession2>(AdConfig2::class.java)

    /**
     * Goes through getEntry, so asking about a placement with no session creates and caches one.
     */
    fun hasValidEntry(adConfig: AdConfig2): Boolean {
        val entry = getEntry(adConfig)
        return entry.isPending()
    }

    /**
     * The branching inside also runs synchronously before the DisposableAction is returned, so the
     * callback may already have been dispatched when the caller receives it.
     */
    open fun load(
        context: Context,
        adConfig: AdConfig2,
        gameState: Int,
        callback: SuspendValueHolder?
    ): DisposableAction {
        val entry = getEntry(adConfig)
        return DisposableAction(ActionHandler0(5, entry, this, adConfig)).also {
            val id = entry.adUnitId
            val placeholder = StringDecoder.decode(byteArrayOf(54, (-121).toByte(), (-30).toByte(), 75, 4, 29, 3, 118, (-104).toByte(), 85, 29, 68, 29, 28, 68, 90, 121, 12, 69, 51, 24, 53, 41, 24, 94, 40, 0, (-24).toByte(), (-84).toByte(), 46, 118, 35))


            // An empty id, or one equal to the decoded placeholder, is rejected and the callback
            // gets false.
            if (id != placeholder && id.isNotEmpty()) {
                val marker = StringDecoder.decode(byteArrayOf(54, (-121).toByte(), (-30).toByte(), 75, 4, 29, 3, 122, (-114).toByte(), 93, 29, 88, 3, 64, 38, 86, 103, 2, 37, 35, 50, 98, 43, 83, 73, 15, 68, (-19).toByte(), (-70).toByte(), 50, 92, 59))

                // Ids containing the decoded marker are refused with false before support or
                // session state is checked.
                if (id.contains(marker)) {
                    StringDecoder.decode(byteArrayOf(15, 5, 68, 37, 6, 24, 88, 73))
                    config.name
                    defaultSource.label
                    adConfig.name
                    entry.adType.label
                    entry.timeoutJob?.hashCode()
                    callback?.dispatch(false)
                } else if (isSupported(adConfig)) {
                    callback?.dispatch(true)
                } else if (entry.isPending()) {
                    if (callback != null) {
                        StringDecoder.decode(byteArrayOf())
                        config.name
                        defaultSource.label
                        adConfig.name
                        entry.adType.label
                        entry.timeoutJob?.hashCode()
                        entry.config = callback
                    } else {
                        StringDecoder.decode(byteArrayOf())
                        config.name
                        defaultSource.label
                        adConfig.name
                        entry.adType.label
                        entry.timeoutJob?.hashCode()
                    }
                } else {
                    // Stage 1 and the timestamp are set before launch, and payload and extra are
                    // cleared so the session holds no result from an earlier load.
                    entry.config = callback
                    entry.stage = 1

                    entry.timestamp = System.currentTimeMillis()
                    entry.payload = null
                    entry.extra = null
                    // A fresh scope is built on every load and is not tied to any lifecycle.
                    val scope = CoroutineScope(Dispatchers.IO)
                    val job = scope.launch(
                        block = TranslateRequestFunction(this, entry, adConfig, context, gameState)
                    )
                    // The completion handler receives this loader, the session, context and
                    // adConfig, so it runs whether the job finishes or is cancelled.
                    job.invokeOnCompletion(PdfLambda(3, this, entry, context, adConfig)::invoke)

                    // Storing the job marks which coroutine belongs to this session's current
                    // load.
                    entry.timeoutJob = job
                }
            } else {
                StringDecoder.decode(byteArrayOf())
                config.name
                defaultSource.label
                adConfig.name
                entry.adType.label
                entry.timeoutJob?.hashCode()
                callback?.dispatch(false)
            }
        }
    }

    /**
     * Resolves the session for a placement, creating it on first use, and always rewrites its
     * scene fields.
     */
    fun getEntry(adConfig: AdConfig2): AdSession2 {
        val useFallback = adConfig.useFallback
        val network = adConfig.network
        // Picks the ad unit id configured for the placement's network.
        val adUnitId = when (network.ordinal) {
            // Each branch passes the network's primary and fallback ids with useFallback; an
            // ordinal above 7 throws NoWhenBranchMatchedException.
            0 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().configTag, AdUnitConfig.getActiveConfig().configTagFallback)
            }
            1 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().primaryConfig, AdUnitConfig.getActiveConfig().primaryConfigFallback)
            }
            2 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().secondaryConfig, AdUnitConfig.getActiveConfig().secondaryConfigFallback)
            }
            3 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().googleId, AdUnitConfig.getActiveConfig().googleFallbackId)
            }
            4 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().appLovinMaxId, AdUnitConfig.getActiveConfig().appLovinMaxFallbackId)
            }
            5 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().unityId, AdUnitConfig.getActiveConfig().unityFallbackId)
            }
            6 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().adMobId, AdUnitConfig.getActiveConfig().adMobFallbackId)
            }
            7 -> {
                AdNetwork.resolveAdUnitId(useFallback, config, AdUnitConfig.getActiveConfig().topOnId, AdUnitConfig.getActiveConfig().topOnFallbackId)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val perPlacement = adConfig.cachePerPlacement
        val sceneId = adConfig.sceneId
        // Placements with their own cache keep one session each; the others share sessions by ad unit id.
        return (if (perPlacement) {
            // Example: a placement cached with id A whose config now resolves to B gets a new
            // session for B, which overwrites the cached one.
            entriesByType[adConfig]?.takeIf { it.adUnitId == adUnitId }
                ?: AdSession2(adUnitId, SceneId(sceneId), adConfig.adType, config).also { entriesByType[adConfig] = it }
        } else {
            // The first caller's sceneId and adType are used when the shared session is created;
            // later placements with the same id reuse it unchanged.
            entriesByKey.getOrPut(adUnitId) { AdSession2(adUnitId, SceneId(sceneId), adConfig.adType, config) }
        }).also {
            // Written on every call, so a shared session carries the repository and sceneId of the
            // most recent caller.
            it.scene.sceneKey = adConfig.repository
        }.also {
            it.scene.sceneId = sceneId
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
        }

        /**
         * Static and empty here; calling it has no effect.
         */
        @JvmStatic
        fun prepare(context: Context, adConfig: AdConfig2) {
        }
    }
}
