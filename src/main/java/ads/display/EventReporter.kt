/*
 * Acts as a retry predicate for a flow, taking the failure and the zero-based attempt number. It
 * decides whether to retry, stores the next attempt number in a shared counter, waits briefly and
 * reports the retry with session and config details.
 */
package ads.display

import ads.session.AdSession2
import ads.revenue.report.AdRevenueReporter
import app.ads.AdConfig2
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.delay

// file: EventReporter
class EventReporter(
    @JvmField val maxRetries: Int,
    @JvmField val retryCount: Ref.IntRef,
    @JvmField val dragonData: ResourceLoader,
    @JvmField val request: AdSession2,
    @JvmField val adType: AdConfig2
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        // Attempts count from 0, so with maxRetries = 3, attempts 0 to 2 retry and attempt 3
        // stops; a maxRetries of zero or less never retries.
        val shouldRetry = attempt < maxRetries
        if (!shouldRetry) {
            return shouldRetry
        }
        // The shared IntRef shows the caller the 1-based number of the retry about to run, for
        // example 3 after attempt 2.
        retryCount.element = (attempt + 1).toInt()

        // This fixed 200 ms pause comes before the report and before the predicate returns true.
        delay(200L)
        StringDecoder.decode(byteArrayOf())


        dragonData.config.name
        val adUnitId: String = dragonData.defaultSource.label
        val retryNumber: Int = retryCount.element
        val requestId: String = request.adUnitId
        adType.name
        val adConfig: AdConfig2 = adType
        val requestAdUnitId: String = adConfig.adUnitId
        request.renderer?.hashCode()

        AdRevenueReporter.report(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) to request.adUnitId,
            StringDecoder.decode(byteArrayOf()) to adConfig.adSourceId,
            StringDecoder.decode(byteArrayOf()) to request.policy.key,
            StringDecoder.decode(byteArrayOf()) to (attempt + 1).toString(),
            StringDecoder.decode(byteArrayOf()) to request.scene.sceneKey,
            StringDecoder.decode(byteArrayOf()) to request.scene.sceneId
        )
        return shouldRetry
    }
}
