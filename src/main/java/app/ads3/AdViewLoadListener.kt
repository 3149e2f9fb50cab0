/*
 * Turns banner AdView load outcomes into a new AdSession2 that is handed to the session callback.
 * Each session copies the unit id, scene, type and policy from the request, along with the start
 * time captured when loading began. On failure the session carries error info built by the
 * BannerAdLoader. On success the AdView serves as both the ad info and the view.
 */
package app.ads3

import ads.session.AdSession2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdViewLoadListener(
    private val loader: SessionCallback,
    private val adRequest: AdSession2,
    private val adView: AdView,
    private val startTimeMillis: Long,
    private val callback: BannerAdLoader
) : AdListener() {

    override fun onAdFailedToLoad(e: LoadAdError) {
        super.onAdFailedToLoad(e)
        val errorInfo = callback.toErrorInfo(e)
        // The failure session copies the request's fields and adds only the error info, leaving
        // adInfo and adView unset.
        val errorSession = AdSession2(
            adUnitId = adRequest.adUnitId,
            scene = adRequest.scene,
            adType = adRequest.adType,
            policy = adRequest.policy,
            errorInfo = errorInfo,
            startTimeMillis = startTimeMillis
        )
        loader.invoke(errorSession)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        val sessionWithView = AdSession2(
            adUnitId = adRequest.adUnitId,
            scene = adRequest.scene,
            adType = adRequest.adType,
            policy = adRequest.policy,
            adInfo = adView,
            adView = adView,
            startTimeMillis = startTimeMillis
        )
        loader.invoke(sessionWithView)
    }
}
