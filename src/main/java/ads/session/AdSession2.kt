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

data class AdSession2(
    val adUnitId: String,
    val scene: SceneId,
    val adType: AdType,
    val policy: LoadPolicy = LoadPolicy.DEFAULT,
    var loadState: AdapterType = AdapterType.IDLE,
    var payload: Any? = null,
    private var sceneInfo: SceneInfo? = null,
    var stage: Int = 0,
    var timestamp: Long = System.currentTimeMillis(),
    var callback: ((Any?) -> Any?)? = null,
    var renderer: AdRenderer? = null,
    var extra: Any? = null,
    var container: ViewGroup? = null,
    var retries: Int = 0,
    var loadResult: Any? = null,
    var config: SuspendValueHolder? = null,
    val errorMessage: String? = null,
    val durationMs: Long? = null,
    val tag: String? = null
) {
    var startTime = 0L
    var label = ""

    // Còn trong khoảng `hours` giờ kể từ startTime; hết hạn thì reset
    fun isWithinHours(hours: Float): Boolean {
        val timeoutMs = (3_600_000L * hours).toLong()
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = timeoutMs - elapsed
        val s0 = StringDecoder.decode(byteArrayOf())
        val sceneKey = scene.sceneId
        val adTypeStr = Objects.toString(adType)
        val policyStr = Objects.toString(policy)
        if (remaining > 0) {
            AdSession2.formatDuration(remaining)
            return true
        }
        AdSession2.formatDuration(-remaining)
        reset()
        return false
    }

    fun getSceneInfo(): SceneInfo =
        sceneInfo ?: SceneInfo(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), null)

    fun elapsedSeconds(): String {
        val now = System.currentTimeMillis()
        val start = timestamp
        if (now <= start) return StringDecoder.decode(byteArrayOf())
        val diff = (now - start).toFloat() / 1000
        return diff.toInt().toString()
    }

    fun isLoaded(): Boolean = stage == 2

    fun isPending(): Boolean {
        if (stage != 1) return false
        return abs(System.currentTimeMillis() - timestamp) < 300_000
    }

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
