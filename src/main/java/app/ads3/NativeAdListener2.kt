/*
 * Reports impressions, clicks and closes of one native ad session to AdRevenueReporter, and turns
 * a load failure into an error AdSession2 on the flow producer. A successful load is not handled
 * here; the ad arrives through the AdLoader's native-ad callback instead. On close it also calls
 * BaseAdHandler.prepare with the config before resetting the session.
 */
package app.ads3

import android.content.Context
import ads.base.BaseAdHandler
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import app.ads.AdConfig2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.channels.ProducerScope

/**
 * NativeAdListener2
 *
 * Listener that reports native ad events of a session and hands load failures to the flow.
 */
class NativeAdListener2(
    private val repository: NativeAdHandler,
    private val adRequest: AdSession2,
    private val adType: AdConfig2,
    private val context: Context,
    private val callback: ProducerScope<AdSession2>,
    private val placementId: String,
    private val startTime: Long,
) : AdListener() {
    override fun onAdImpression() {
        super.onAdImpression()
        // event details; the results are unused
        StringDecoder.StringDecoder.decode(byteArrayOf())
        repository.kind.name
        repository.settings.unitId
        adType.name
        adRequest.adType.label
        AdRevenueReporter.reportImpression(adRequest)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // event details; the results are unused
        StringDecoder.StringDecoder.decode(byteArrayOf())
        repository.kind.name
        repository.settings.unitId
        adType.name
        adRequest.adType.label
        AdRevenueReporter.reportClick(adRequest)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // event details; the results are unused
        StringDecoder.StringDecoder.decode(byteArrayOf())
        repository.kind.name
        repository.settings.unitId
        adType.name
        adRequest.adType.label
        // The close is reported while the session still holds its state, and reset runs only after
        // prepare.
        val ad = adRequest
        AdRevenueReporter.reportClose(ad)
        BaseAdHandler.prepare(context, adType)
        ad.reset()
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        super.onAdFailedToLoad(e)
        // placementId is the same value fetch passes as adRequest.adUnitId. The error session has
        // no payload, and closing after the send ends the fetch collection with this result.
        callback.trySend(AdSession2(adUnitId = placementId, scene = adRequest.scene, adType = adType.type, sceneInfo = repository.toErrorInfo(e), startTime = startTime))
        callback.close()
    }
}
