/*
 * Turns one interstitial load outcome into an AdSession2, sends it to a flow producer, and then
 * closes that producer, so a collector sees at most one result per load. On success the session
 * carries the loaded ad as both payload and extra. On failure it carries the holder's error info
 * and no ad.
 */
package app.ads3

import StringDecoder.StringDecoder
import ads.session.AdSession2
import app.ads.AdConfig2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * InterstitialLoadCallback
 *
 * Callback for interstitial ad load results.
 */
internal class InterstitialLoadCallback(
    private val adHolder: InterstitialAdManager,
    private val adRequest: AdSession2,
    private val adType: AdConfig2,
    private val callback: ProducerScope<AdSession2>,
    private val startTime: Long,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        // The ad type comes from the config's type, and startTime is passed through unchanged from
        // the caller.
        callback.trySend(AdSession2(adUnitId = adRequest.adUnitId, scene = adRequest.scene, adType = adType.type, payload = ad, extra = ad, startTime = startTime))
        // Closing the producer ends the callbackFlow, so the collector finishes after this single
        // value.
        callback.close()
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        super.onAdFailedToLoad(e)
        // event details; the results are unused
        StringDecoder.decode(byteArrayOf())
        adHolder.defaultSource.name
        adHolder.config.name
        adType.name
        adType.type.label
        e.code
        e.message
        adRequest.renderer?.hashCode()
        // Unlike the success path, the ad type here comes from the original request, and sceneInfo
        // holds the LoadAdError mapped by the holder.
        callback.trySend(
            AdSession2(
                adUnitId = adRequest.adUnitId,
                scene = adRequest.scene,
                adType = adRequest.adType,
                sceneInfo = adHolder.toErrorInfo(e),
                startTime = startTime,
            ),
        )
        callback.close()

    }

}
