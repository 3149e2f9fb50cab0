/*
 * Runs one ad-load request as a suspend function of a CoroutineScope: it may record a daily-use
 * entry, reports a batch event describing the request, then builds a layered flow pipeline and
 * collects it. The innermost source is a flow driven by AdEmitter, paired with
 * TimestampUpdateAction through wWUvW_2 and held by a ResultCollector. EventReporter,
 * DelayedAction and ErrorRecovery are then layered on through wWUvW_2 and vwwUU_2. Two Ref holders
 * created per call carry the start time and retry count between those stages.
 */
package ads.display

import android.content.Context
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import app.ads.AdConfig2
import app.ads.LoadPolicy
import app.settings.DelayedAction
import app.lifecycle.coroutines.RequestGuard
import kotlin.jvm.internal.Ref
import w3UUU.vwwUU_2
import w3UUU.wWUvW_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class TranslateRequestFunction(
    private val translatorConfig: ResourceLoader,
    private val request: AdSession2,
    private val requestOptions: AdConfig2,
    private val context: Context,
    private val maxRetries: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read; the body suspends until the pipeline below finishes
     * collecting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = StringDecoder.StringDecoder.decode(byteArrayOf())
        val config = this.translatorConfig.config
        val configName = config.name
        val sourceName = this.translatorConfig.defaultSource.label

        val options = this.requestOptions.name
        val adType = this.request.adType
        val typeLabel = adType.label

        val listenerHash = this.request.renderer?.hashCode()

        // Requests under the limited policy are counted per ad type
        val loadPolicy = this.request.policy
        if (loadPolicy == LoadPolicy.LIMITED) {
            // The counter key is the prefix plus the enum constant name, so an ad type named X is
            // counted under limitRequestX, separately from other types.
            RequestGuard.recordDailyUse("limitRequest" + adType.name)
        }
        val eventName = StringDecoder.StringDecoder.decode(byteArrayOf())
        val adUnitIdKey = StringDecoder.StringDecoder.decode(byteArrayOf())
        val adUnitIdValue = this.request.adUnitId
        val adTypeKey = StringDecoder.StringDecoder.decode(byteArrayOf())
        val adTypeValue = adType.key
        val loadPolicyKey = StringDecoder.StringDecoder.decode(byteArrayOf())
        val loadPolicyValue = loadPolicy.key
        val sceneKey = StringDecoder.StringDecoder.decode(byteArrayOf())
        val scene = this.request.scene
        val sceneKeyValue = scene.sceneKey
        val sceneIdKey = StringDecoder.StringDecoder.decode(byteArrayOf())
        val sceneIdValue = scene.sceneId

        // Five key/value pairs are sent: ad unit id, ad type key, load policy key, scene key and
        // scene id. They are reported before any loading starts.
        val params = arrayOf(
            adUnitIdKey to adUnitIdValue,
            adTypeKey to adTypeValue,
            loadPolicyKey to loadPolicyValue,
            sceneKey to sceneKeyValue,
            sceneIdKey to sceneIdValue
        )
        AdRevenueReporter.reportBatch(eventName, params)
        // New holders per call start at 0, so retry counting and timing never carry over between
        // invocations; the same instances go to every stage that shares them.
        val startTime = Ref.LongRef()
        val retryCount = Ref.IntRef()
        val mergedFlow = vwwUU_2(
            wWUvW_2(
                wWUvW_2(
                    ResultCollector().apply {
                        this.flow = wWUvW_2(
                            TimestampUpdateAction(
                                this@TranslateRequestFunction.translatorConfig,
                                this@TranslateRequestFunction.request,
                                this@TranslateRequestFunction.requestOptions,
                                startTime
                            ),
                            @Suppress("UNCHECKED_CAST")
                            flow(
                                AdEmitter(
                                    this@TranslateRequestFunction.translatorConfig,
                                    this@TranslateRequestFunction.context,
                                    this@TranslateRequestFunction.requestOptions,
                                    null
                                ) as suspend FlowCollector<Any?>.() -> Unit
                            )
                        )
                        // These fields are set inside apply, so the ResultCollector is fully
                        // configured before it is handed to wWUvW_2.
                        this.loader = this@TranslateRequestFunction.translatorConfig
                        this.session = this@TranslateRequestFunction.request
                        this.options = this@TranslateRequestFunction.requestOptions
                        this.retryCount = retryCount
                        this.maxRetries = this@TranslateRequestFunction.maxRetries
                        this.startTime = startTime
                    },
                    EventReporter(
                        this.maxRetries,
                        retryCount,
                        this.translatorConfig,
                        this.request,
                        this.requestOptions
                    )
                ),
                DelayedAction(3, null, 4)
            ),
            ErrorRecovery(this.translatorConfig, this.request, this.requestOptions, null)
        )
        // Collection runs to completion here; any exception the pipeline does not handle
        // propagates to whoever invoked this function.
        mergedFlow.collect(AdEventCollector(this.request, 0))
    }
}
