package ads.display

import ads.request.Partitioner2
import ads.revenue.report.AdRevenueReporter
import app.ads.AdConfig2
import app.ads.AdType
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2
import wvw3W.wv33v

// file: EventReporter
class EventReporter(
    @JvmField val maxRetries: Int,
    @JvmField val retryCount: Ref.IntRef,
    @JvmField val dragonData: DragonData,
    @JvmField val request: Partitioner2,
    @JvmField val adType: AdType
) {
    suspend operator fun invoke(collector: vUUvU_2, cause: Throwable, attempt: Long): Boolean {
        val shouldRetry = attempt < maxRetries
        if (!shouldRetry) {
            return shouldRetry
        }
        retryCount.element = (attempt + 1).toInt()

        wv33v(200L)
        StringDecoder.decode(byteArrayOf())


        dragonData.status.name
        val adUnitId: String = dragonData.config.adUnitId
        val retryNumber: Int = retryCount.element
        val requestId: String = request.requestId
        adType.name
        val adConfig: AdConfig2 = request.adConfig
        val requestAdUnitId: String = adConfig.adUnitId
        request.renderer?.hashCode()

        AdRevenueReporter.report(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to request.requestId,
            StringDecoder.decode(byteArrayOf()) to adConfig.adSourceId,
            StringDecoder.decode(byteArrayOf()) to request.policy.code,
            StringDecoder.decode(byteArrayOf()) to (attempt + 1).toString(),
            StringDecoder.decode(byteArrayOf()) to request.scene.sceneKey,
            StringDecoder.decode(byteArrayOf()) to request.scene.sceneId
        )
        return shouldRetry
    }
}
