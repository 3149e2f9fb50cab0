/*
 * Checks each value from an upstream ad-load flow as an AdSession2 result, then either forwards it
 * to delegate or fails the flow. A null result, or one with no payload but with scene info, counts
 * as a failure. While the retry counter is below maxRetries, a failure is reported to
 * AdRevenueReporter. Every failure then throws. retryCount and startTimeMillis are Ref holders
 * read at each emission, so values set elsewhere after construction are the ones used.
 */
package ads.display

import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.session.SceneInfo
import app.ads.AdConfig2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TranslateFlowCollector(
    val delegate: FlowCollector<Any?>,
    val translatorConfig: ResourceLoader,
    val request: AdSession2,
    val requestOptions: AdConfig2,
    val retryCount: Ref.IntRef,
    val maxRetries: Int,
    val startTimeMillis: Ref.LongRef
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val adResult = value as AdSession2?

        val adConfig = this.request
        val currentAttempt = this.retryCount.element
        val requestStartTime = this.startTimeMillis.element
        val config = this.translatorConfig.config
        val source = this.translatorConfig.defaultSource
        val adType = adConfig.adType
        val adUnitId = adConfig.adUnitId

        if (adResult == null) {
            val msg = StringDecoder.StringDecoder.decode(byteArrayOf())
            val configName = config.name
            val sourceName = source.label

            val options = this.requestOptions.name
            val typeLabel = adType.label
            val listenerHash = adConfig.renderer?.hashCode()

            // Only attempts within the retry budget are reported
            if (currentAttempt < this.maxRetries) {
                val sceneDetailInfo = SceneInfo(
                    sceneTitle = StringDecoder.StringDecoder.decode(byteArrayOf()),
                    sceneType = StringDecoder.StringDecoder.decode(byteArrayOf()),
                    sceneData = null
                )

                // Elapsed whole seconds since the shared start time, truncated: a request started
                // 2,500 ms ago gives 2.5f, then 2, then the string "2".
                val elapsedSec = (((System.currentTimeMillis() - requestStartTime) / 1000.0f).toInt()).toString()
                AdRevenueReporter.reportEvent(
                    adUnitId,
                    adType.key,
                    config.key,
                    sceneDetailInfo,
                    elapsedSec,
                    adConfig.scene
                )
            }
            // Thrown whether or not the event was reported, so a null result ends collection with
            // an exception instead of reaching delegate.
            throw Exception(StringDecoder.StringDecoder.decode(byteArrayOf()))
        }
        // A missing payload alone is not a failure; it becomes one only when scene info is also
        // present.
        val error = adResult.payload
        if (error == null) {
            val errorMsg = adResult.sceneInfo
            if (errorMsg != null) {
                // The scene info is copied onto the request session before the throw, so the
                // change stays on that object after the failure.
                adConfig.sceneInfo = errorMsg

                val msg = StringDecoder.StringDecoder.decode(byteArrayOf())
                val configName = config.name
                val sourceName = source.label

                val options = this.requestOptions.name
                val typeLabel = adType.label
                val event = adResult.toSceneInfo()
                val eventKey = adResult.toSceneInfo()

                val listenerHash = adConfig.renderer?.hashCode()
                if (currentAttempt < this.maxRetries) {
                    val sceneInfo = adResult.toSceneInfo()
                    // Unlike the null branch, the elapsed time and scene info come from the result
                    // itself rather than from the start-time holder.
                    val elapsedSec = adResult.elapsedSeconds()
                    AdRevenueReporter.reportEvent(
                        adUnitId,
                        adType.key,
                        config.key,
                        sceneInfo,
                        elapsedSec,
                        adConfig.scene
                    )
                }
                throw Exception(StringDecoder.StringDecoder.decode(byteArrayOf()))
            }
        }
        val hasError = error != null
        if (hasError) {
            val remoteMsg = StringDecoder.StringDecoder.decode(byteArrayOf())

            val configName = config.name
            val sourceName = source.label

            val options = this.requestOptions.name
            val typeLabel = adType.label
            val listenerHash = adConfig.renderer?.hashCode()
        }
        // Reached when the payload is present, or when payload and scene info are both null; the
        // same object is passed on unchanged.
        this.delegate.emit(adResult)
    }
}
