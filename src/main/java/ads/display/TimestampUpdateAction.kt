package ads.display

import ads.request.Partitioner2
import app.ads.AdType
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2

// file: TimestampUpdateAction
class TimestampUpdateAction(
    @JvmField val dragonData: DragonData,
    @JvmField val request: Partitioner2,
    @JvmField val adType: AdType,
    @JvmField val lastUpdate: Ref.LongRef
) {
    suspend operator fun invoke(collector: vUUvU_2) {
        StringDecoder.decode(byteArrayOf())

        dragonData.status.name
        val adUnitId: String = dragonData.config.adUnitId
        val requestId: String = request.requestId
        adType.name
        val requestAdUnitId: String = request.adConfig.adUnitId
        request.renderer?.hashCode()
        lastUpdate.element = System.currentTimeMillis()
    }
}
