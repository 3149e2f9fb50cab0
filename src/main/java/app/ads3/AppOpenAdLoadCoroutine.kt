/*
 * Starts an app-open ad load inside a callback-based flow producer and keeps that producer
 * suspended while the listener reports back.
 */
package app.ads3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.session.AdSession2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun AppOpenAdLoader.loadAppOpenAd(
    scope: ProducerScope<AdSession2>,
    adHolder: AdSession2,
    loadStartTime: Long,
    context: Context
) {
    val callbackWrapper = AdCallbackWrapper(scope as wvWvW.vUUwv_2, 1)
    val initialState = AppOpenAdLoader.INITIAL_STATE
    // The listener gets the session and load start time, and it reports results through the
    // wrapper around the producer scope.
    AppOpenAd.load(
        context,
        adHolder.adUnitId,
        AdRequest.Builder().build(),
        AppOpenLoadListener(adHolder, loadStartTime, callbackWrapper)
    )
    // Suspends until the scope is closed
    scope.awaitClose { }
}
