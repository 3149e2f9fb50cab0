/*
 * A suspend block over a flow collector that reads fields from the loader, session and config,
 * then records the current wall-clock time in a shared LongRef.
 */
package ads.display

import ads.session.AdSession2
import app.ads.AdConfig2
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// file: TimestampUpdateAction
class TimestampUpdateAction(
    @JvmField val dragonData: ResourceLoader,
    @JvmField val request: AdSession2,
    @JvmField val adType: AdConfig2,
    @JvmField val lastUpdate: Ref.LongRef
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        StringDecoder.decode(byteArrayOf())

        dragonData.config.name
        val adUnitId: String = dragonData.defaultSource.label
        val requestId: String = request.adUnitId
        adType.name
        val requestAdUnitId: String = adType.adUnitId
        request.renderer?.hashCode()
        // The caller reads this millisecond timestamp through the shared reference.
        lastUpdate.element = System.currentTimeMillis()
    }
}
