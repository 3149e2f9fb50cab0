/*
 * Loads and shows interstitial ads for a mediation adapter. fetch runs the load inside a callback
 * flow, collects whatever session the load callback sends, and returns the last one. showAd takes
 * the session for a config, attaches full-screen and paid-event callbacks, marks it shown and
 * displays it.
 */
package app.ads3

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.init.MediationAdapterAdapter
import ads.listeners.PaidEventHandler
import ads.session.AdSession2
import app.ads.AdConfig2
import app.ads.AdType
import ads.revenue.report.AdRevenueReporter
import app.restart.PdfLambda
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import flow.FlowBuilder
import kotlinx.coroutines.channels.awaitClose
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref

internal class InterstitialAdManager(
    adType: AdType
) : MediationAdapterAdapter(adType) {

    var pendingRequests: ArrayList<Any?>? = null
    var maxRetries = 0

    /**
     * Suspends until the flow completes, and returns null if the callback closes the channel
     * without sending a session.
     */
    override suspend fun fetch(
        context: Context,
        config: AdConfig2
    ): Any? {
        val holder = Ref.ObjectRef<Any?>()
        val startTime = System.currentTimeMillis()

        // The producer builds the session for this config and hands the scope to the load
        // callback, which sends results into the channel.
        FlowBuilder.callbackFlow<AdSession2> { scope ->
            val session = getEntry(config)

            val callback = InterstitialLoadCallback(
                this@InterstitialAdManager,
                session,
                config,
                scope,
                startTime
            )

            val request = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                session.adUnitId,
                request,
                callback
            )

            // Keeps the producer suspended until the channel is closed, so collect only returns
            // after the load outcome.
            scope.awaitClose {}
        }.collect(AdStateCollector(holder))

        return holder.element
    }

    /**
     * Shows the loaded interstitial for the config, or reports an error through the content
     * callback when the config is not supported.
     */
    fun showAd(
        activity: ComponentActivity,
        config: AdConfig2,
        onDismissed: DisposableAction,
        adCallbackHolder: SuspendValueHolder,
        onFailed: DisposableAction
    ) {
        val session = getEntry(config)

        // The same callback serves both the unsupported-config path and the dismissal or failure
        // events after showing.
        val contentCallback = PdfLambda(4, this, onDismissed, onFailed, adCallbackHolder)

        if (!isSupported(config)) {
            val error = StringDecoder.decode(byteArrayOf())
            contentCallback.invoke(error)
            return
        }

        (session.payload as InterstitialAd?)?.fullScreenContentCallback = AppOpenFullScreenCallback(
            this, session, config, contentCallback as (String) -> Unit, 0
        )

        // The session stage is updated before the show is reported and the ad is displayed.
        session.stage = 3
        AdRevenueReporter.reportShow(session)

        (session.payload as InterstitialAd?)?.show(activity)

        (session.payload as InterstitialAd?)?.onPaidEventListener =
            PaidEventHandler(10, this, session)
    }

    override fun getResponseInfo(ad: Any?): ResponseInfo? =
        (ad as InterstitialAd?)?.responseInfo
}
