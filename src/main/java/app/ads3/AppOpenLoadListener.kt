/*
 * Adapts the app-open ad load callback into one AdSession2 for each outcome and passes it to the
 * session callback. A loaded AppOpenAd becomes both adInfo and adView, while a failure is packed
 * into a SceneInfo built from the LoadAdError. Unlike the banner listener, no policy is copied.
 */
package app.ads3

import ads.session.AdSession2
import ads.session.SceneInfo
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadListener(
    private val request: AdSession2,
    val startTime: Long,
    private val callback: SessionCallback,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        val session = AdSession2(
            adUnitId = request.adUnitId,
            scene = request.scene,
            adType = request.adType,
            adInfo = ad,
            adView = ad,
            startTimeMillis = startTime
        )
        callback.invoke(session)
    }

    override fun onAdFailedToLoad(e: LoadAdError) {
        // The error code goes into sceneTitle as text and the message into sceneType, with the
        // whole LoadAdError kept as sceneData. For example, code 3 gives the sceneTitle "3".
        val errorInfo = SceneInfo(
            sceneTitle = e.code.toString(),
            sceneType = e.message,
            sceneData = e
        )
        val session = AdSession2(
            adUnitId = request.adUnitId,
            scene = request.scene,
            adType = request.adType,
            errorInfo = errorInfo,
            startTimeMillis = startTime
        )
        callback.invoke(session)
    }

}
