/*
 * Holds the state of one ad load for a unit, scene and ad type. Stage 1 counts as pending, stage 2
 * as loaded, and reset returns it to 0 along with the per-load fields. Several properties are
 * aliases over the same fields, so callers using listener or Java names read one shared state. The
 * expiry checks compare the clock with timestamp or startTime, and an expired window calls reset.
 */
package ads.session

import android.view.ViewGroup
import app.ads.AdType
import app.ads.AdapterType
import app.ads.LoadPolicy
import app.lifecycle.coroutines.SuspendValueHolder
import app.render.AdRenderer
import StringDecoder.StringDecoder
import java.util.Objects
import kotlin.math.abs
import kotlinx.coroutines.Job

class AdSession2(
    @JvmField val adUnitId: String,
    @JvmField val scene: SceneId,
    @JvmField val adType: AdType,
    @JvmField val policy: LoadPolicy = LoadPolicy.DEFAULT,
    @JvmField var loadState: AdapterType = AdapterType.IDLE,
    @JvmField var payload: Any? = null,
    sceneInfo: SceneInfo? = null,
    @JvmField var stage: Int = 0,
    @JvmField var timestamp: Long = System.currentTimeMillis(),
    @JvmField var callback: ((Any?) -> Any?)? = null,
    @JvmField var renderer: AdRenderer? = null,
    @JvmField var extra: Any? = null,
    @JvmField var container: ViewGroup? = null,
    @JvmField var retries: Int = 0,
    @JvmField var loadResult: Any? = null,
    @JvmField var config: SuspendValueHolder? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val durationMs: Long? = null,
    @JvmField val tag: String? = null
) {
    // Result of a load, named as the ad listeners name it.
    constructor(
        adUnitId: String,
        scene: SceneId,
        adType: AdType,
        startTimeMillis: Long = System.currentTimeMillis(),
        policy: LoadPolicy = LoadPolicy.DEFAULT,
        adView: Any? = null,
        adInfo: Any? = null,
        errorInfo: SceneInfo? = null
    ) : this(adUnitId, scene, adType, policy, payload = adView, sceneInfo = errorInfo, timestamp = startTimeMillis, extra = adInfo)

    /**
     * Takes startTime as the timestamp and always uses the default load policy.
     */
    constructor(
        adUnitId: String,
        scene: SceneId,
        adType: AdType,
        startTime: Long,
        payload: Any? = null,
        extra: Any? = null,
        sceneInfo: SceneInfo? = null
    ) : this(adUnitId, scene, adType, LoadPolicy.DEFAULT, payload = payload, sceneInfo = sceneInfo, timestamp = startTime, extra = extra)

    // Form of the Java callers; [defaults] is the mask of the arguments they leave out and is not read.
    constructor(
        adUnitId: String,
        scene: SceneId,
        adType: AdType,
        policy: LoadPolicy?,
        payload: Any?,
        sceneInfo: SceneInfo?,
        timestamp: Long,
        extra: Any?,
        config: SuspendValueHolder?,
        defaults: Int
    ) : this(adUnitId, scene, adType, policy ?: LoadPolicy.DEFAULT, payload = payload, sceneInfo = sceneInfo, timestamp = timestamp, extra = extra, config = config)

    /**
     * Backing field for sceneInfo; it stays null when no scene info was passed in.
     */
    private var info: SceneInfo? = sceneInfo

    /**
     * When nothing was set, each read builds a fresh SceneInfo from two decoded strings and null
     * data, without storing it.
     */
    var sceneInfo: SceneInfo
        get() = info ?: SceneInfo(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), null)
        set(value) {
            info = value
        }

    // The same values under the names other callers read them by.
    var adView: Any?
        get() = payload
        set(value) {
            payload = value
        }

    /**
     * Returns the sceneInfo getter's value, so the same fallback applies.
     */
    fun toSceneInfo(): SceneInfo = sceneInfo

    val nativeAd: Any?
        get() = payload

    var state: Int
        get() = stage
        set(value) {
            stage = value
        }

    // The job of the running load, cancelled when the load is disposed.
    @JvmField
    var timeoutJob: Job? = null

    /**
     * Kept apart from timestamp; only isWithinHours reads it, and it starts at 0.
     */
    var startTime = 0L
    var label = ""

    // Còn trong khoảng `hours` giờ kể từ startTime; hết hạn thì reset
    fun isWithinHours(hours: Float): Boolean {
        // Hours become milliseconds, so 0.5 gives 1,800,000; toLong drops any fraction.
        val timeoutMs = (3_600_000L * hours).toLong()
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = timeoutMs - elapsed
        val s0 = StringDecoder.decode(byteArrayOf())
        val sceneKey = scene.sceneId
        val adTypeStr = Objects.toString(adType)
        val policyStr = Objects.toString(policy)
        // Exactly zero remaining counts as expired and falls through to the reset below.
        if (remaining > 0) {
            AdSession2.formatDuration(remaining)
            return true
        }
        AdSession2.formatDuration(-remaining)
        // Expiry clears the per-load data so the session can be loaded again.
        reset()
        return false
    }

    fun elapsedSeconds(): String {
        val now = System.currentTimeMillis()
        val start = timestamp
        // Returns a decoded string instead of a number when the clock is at or before timestamp.
        if (now <= start) return StringDecoder.decode(byteArrayOf())
        val diff = (now - start).toFloat() / 1000
        // toInt truncates, so 2,500 ms elapsed gives "2".
        return diff.toInt().toString()
    }

    fun isLoaded(): Boolean = stage == 2

    fun isPending(): Boolean {
        if (stage != 1) return false
        // abs also counts a timestamp in the future; a stage-1 session 4 minutes old is pending,
        // one 6 minutes old is not.
        return abs(System.currentTimeMillis() - timestamp) < 300_000
    }

    /**
     * Clears the stage and per-load fields, but leaves identity, timestamp, startTime, renderer,
     * config, scene info and timeoutJob unchanged.
     */
    fun reset() {
        stage = 0
        payload = null
        extra = null
        container = null
        retries = 0
        callback = null
        loadResult = null
        loadState = AdapterType.IDLE
    }

    override fun toString(): String = ""

    companion object {
        /**
         * Appends the hour, minute and second counts with nothing between them, skipping hours and
         * minutes when they are zero; 3,725,000 ms gives 3725 s, so h=1, m=2, s=5 and the result
         * "125".
         */
        fun formatDuration(millis: Long): String {
            val totalSec = millis / 1000
            val h = totalSec / 3600
            val remSec = totalSec % 3600
            val m = remSec / 60
            val s = remSec % 60
            val sb = StringBuilder()
            if (h > 0) sb.append(h.toString())
            if (m > 0) sb.append(m.toString())
            sb.append(s.toString())
            return sb.toString().trim()
        }
    }
}
