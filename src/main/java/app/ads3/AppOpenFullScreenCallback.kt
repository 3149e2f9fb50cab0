/*
 * Forwards full-screen ad events for an interstitial or app-open owner to the revenue reporter,
 * clears the shared session after dismissal or a failed show, and notifies the caller through its
 * callback. The mode fixed at construction decides which owner type and callback type each event
 * casts to. A mode that does not match the actual owner or callback throws ClassCastException on
 * the first event that reaches a cast.
 */
package app.ads3

import ads.display.ResourceLoader
import ads.init.MediationAdapterAdapter
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import app.adapter.ActionHandler
import app.ads.AdConfig2
import app.restart.PdfLambda
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import settings.AdSettings
import StringDecoder.StringDecoder

// mode 0 serves an InterstitialAdManager owner, any other mode an AppOpenAdLoader owner;
// several values below are read without being used
class AppOpenFullScreenCallback(
    private val owner     : MediationAdapterAdapter,
    private val adHolder  : AdSession2,
    private val adRequest : AdConfig2,
    private val callback  : (String) -> Unit,
    private val mode      : Int
) : FullScreenContentCallback() {

    /**
     * Clicks are reported in both modes, and the caller is never notified of them.
     */
    override fun onAdClicked() {
        when (mode) {

            0 -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf())
                (owner as InterstitialAdManager).config.name
                owner.defaultSource.label
                adRequest.name
                adRequest.source.label

                AdRevenueReporter.reportClick(adHolder)
            }

            else -> {
                super.onAdClicked()
                StringDecoder.decode(byteArrayOf())
                (owner as AppOpenAdLoader).config.name
                owner.defaultSource.label
                adRequest.source.label

                AdRevenueReporter.reportClick(adHolder)
            }
        }
    }

    /**
     * Reports the dismissal before clearing the session. Mode 0 also prepares resources from the
     * current settings and request before invoking the callback.
     */
    override fun onAdDismissedFullScreenContent() {
        when (mode) {

            0 -> {
                StringDecoder.decode(byteArrayOf())
                (owner as InterstitialAdManager).config.name
                owner.defaultSource.label
                adRequest.name
                adRequest.source.label
                AdRevenueReporter.reportDismiss(adHolder)
                adHolder.reset()
                // Only the interstitial path prepares resources after dismissal; the app-open path
                // skips this step.
                ResourceLoader.prepare(AdSettings.settings(), adRequest)
                (callback as PdfLambda).invoke(StringDecoder.decode(byteArrayOf()))
            }

            else -> {
                StringDecoder.decode(byteArrayOf())
                (owner as AppOpenAdLoader).config.name
                owner.defaultSource.label
                adRequest.source.label
                AdRevenueReporter.reportDismiss(adHolder)
                adHolder.reset()
                (callback as ActionHandler).invoke(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * The ad error is converted and stored on the session before the failure is reported, so the
     * reporter receives a session that carries the error. The session is reset only afterwards.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (mode) {

            0 -> {
                StringDecoder.decode(byteArrayOf())
                (owner as InterstitialAdManager).apply {
                    config.name
                    defaultSource.label
                    adRequest.name
                    adRequest.source.label
                    adHolder.sceneInfo = toErrorInfo(adError)
                    AdRevenueReporter.reportFailure(adHolder)
                    adHolder.reset()
                }
                (callback as PdfLambda).invoke(StringDecoder.decode(byteArrayOf()))
            }

            else -> {
                StringDecoder.decode(byteArrayOf())
                (owner as AppOpenAdLoader).apply {
                    config.name
                    defaultSource.label
                    adRequest.source.label
                    adHolder.sceneInfo = toErrorInfo(adError)
                    AdRevenueReporter.reportFailure(adHolder)
                    adHolder.reset()
                }
                (callback as ActionHandler).invoke(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * In both modes the impression is reported and then the caller is notified. Unlike dismissal,
     * the session is not reset here.
     */
    override fun onAdImpression() {
        when (mode) {

            0 -> {
                super.onAdImpression()
                StringDecoder.decode(byteArrayOf())
                (owner as InterstitialAdManager).config.name
                owner.defaultSource.label
                adRequest.name
                adRequest.source.label
                AdRevenueReporter.reportImpression(adHolder)
                (callback as PdfLambda).invoke(StringDecoder.decode(byteArrayOf()))
            }

            else -> {
                super.onAdImpression()
                StringDecoder.decode(byteArrayOf())
                (owner as AppOpenAdLoader).config.name
                owner.defaultSource.label
                adRequest.source.label
                AdRevenueReporter.reportImpression(adHolder)
                (callback as ActionHandler).invoke(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * Only mode 0 notifies the caller when the ad appears. The other mode calls neither the
     * reporter nor the callback.
     */
    override fun onAdShowedFullScreenContent() {
        when (mode) {

            0 -> {
                StringDecoder.decode(byteArrayOf())
                (owner as InterstitialAdManager).config.name
                owner.defaultSource.label
                adRequest.name
                adRequest.source.label
                (callback as PdfLambda).invoke(StringDecoder.decode(byteArrayOf()))
            }

            else -> {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
            }
        }
    }
}
