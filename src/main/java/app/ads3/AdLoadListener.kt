/*
 * Passes Google Mobile Ads listener events for a native ad load on to the app's own handling. A
 * failed load is turned into error info by the loader and sent to the load-counting function with
 * no ad. Clicks, impressions and closes are each reported against the captured session through
 * AdRevenueReporter.
 */
package app.ads3

import StringDecoder.StringDecoder
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(
    private val loader: NativeAdLoader,
    private val adRequest: AdSession2,
    private val onLoaded: LoadCountFunction
) : AdListener() {

    override fun onAdFailedToLoad(e: LoadAdError) {
        super.onAdFailedToLoad(e)
        // A failure still counts as one load result, and passing null as the ad makes
        // LoadCountFunction record only the error.
        val errorInfo = loader.toErrorInfo(e)
        onLoaded.invoke(null, errorInfo)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        val adError = StringDecoder.decode(byteArrayOf())
        val overflowLength = loader.config.name
        val tokenType = loader.defaultSource.name
        AdRevenueReporter.reportClick(adRequest)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        val adError = StringDecoder.decode(byteArrayOf())
        val initLength = loader.config.name
        val corruptionKey = loader.defaultSource.name
        // The close is reported before reset, so the report receives the session before it is
        // reset.
        AdRevenueReporter.reportClose(adRequest)
        adRequest.reset()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val adError = StringDecoder.decode(byteArrayOf())
        val corruptionDegree = loader.config.name
        val corruptionVector = loader.defaultSource.name
        AdRevenueReporter.reportImpression(adRequest)
    }
}
