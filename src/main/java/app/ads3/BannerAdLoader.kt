/*
 * Loads banner ads with the same callbackFlow-and-collector pattern and places a loaded AdView
 * into a host container. showBanner ties the session to a lifecycle owner and adds the banner plus
 * an Appeatur view. It then sets the session stage, reports the load, attaches a paid-event
 * listener and signals onShow. An exception anywhere in that sequence becomes a failure report,
 * and for a session that is not loaded the view is destroyed and the session cleared.
 * logBannerLoad keeps per-instance counters and log lines.
 */
package app.ads3

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.ResponseInfo
import androidx.lifecycle.LifecycleOwner
import ads.init.MediationAdapterAdapter
import ads.session.AdSession2
import ads.session.SceneInfo
import app.ads.AdConfig2
import app.ads.AdType
import app.ads2.AdDestroyAction
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import ads.revenue.report.AdRevenueReporter
import kotlin.jvm.internal.Ref
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Appeatur
import ads.listeners.PaidEventHandler
import StringDecoder.StringDecoder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import java.util.ArrayList

class BannerAdLoader(adType: AdType) : MediationAdapterAdapter(adType) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Counts calls to logBannerLoad over this loader's lifetime and is never reset.
     */
    private var loadCount: Int = INITIAL_STATE
    /**
     * Declared nullable, but logBannerLoad asserts it is non-null, so setting it to null makes
     * that call throw.
     */
    private var logs: ArrayList<String>? = ArrayList()
    /**
     * Flips on each logBannerLoad call that sees a payload, so it alternates true, false, true
     * across successive loaded banners.
     */
    private var errorFlagged = false

    /**
     * Returns whatever the collector last stored, or null if the flow closes without emitting.
     */
    override suspend fun fetch(context: Context, config: AdConfig2): Any? {
        val startTime = System.currentTimeMillis()
        val adHolder = getEntry(config)
        val resultRef = Ref.ObjectRef<Any?>()

        @Suppress("UNCHECKED_CAST")
        callbackFlow(LoadBannerAdCoroutine(this, context, adHolder, startTime, null) as suspend ProducerScope<AdSession2>.() -> Unit)
            .collect(ResultHolderCollector(resultRef))

        return resultRef.element
    }

    override fun getResponseInfo(payload: Any?): ResponseInfo? {
        val ad = payload as AdView? ?: return null
        return ad.responseInfo
    }

    fun logBannerLoad(adHolder: AdSession2)
    {
        // Example: on the third call loadCount goes from 2 to 3, and the log gets "Banner loaded 3
        // times".
        loadCount++
        val logList = logs!!
        logList.add("Banner loaded $loadCount times")
        logList.add("Status set to ${StringDecoder.decode(byteArrayOf())}")

        adHolder.payload?.let {
            errorFlagged = !errorFlagged
            logList.add("Error flag toggled to $errorFlagged")
            if (errorFlagged) {
                logList.add(StringDecoder.decode(byteArrayOf()))
            }
        }

        adHolder.payload?.let { bannerAd ->
            (bannerAd as AdView).width
        }
    }

    fun showBanner(
        lifecycleOwner : LifecycleOwner,
        adHolder       : AdSession2,
        adContainer    : FrameLayout,
        onShow         : SuspendValueHolder
    ) {
        // runCatching sends any exception from the steps below to the onFailure branch instead of
        // the caller.
        runCatching {


            logBannerLoad(adHolder)
            val lifecycleAction = AdDestroyAction(adHolder, 5)
            // Registered before the payload check, so the lifecycle observer is attached even when
            // there is no AdView.
            RequestGuard.observeLifecycle(lifecycleOwner, DisposableAction(lifecycleAction))

            // With a null payload this return leaves showBanner entirely, so onShow is not
            // dispatched.
            val bannerView = adHolder.payload as AdView? ?: return
            // Clears earlier content so the container holds only this banner and the view added
            // after it.
            adContainer.removeAllViews()

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }

            // The banner spans the full width, wraps its height and is centred.
            adContainer.addView(bannerView, layoutParams)

            val emptyView = Appeatur(bannerView.context)
            adContainer.addView(
                emptyView,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            adContainer.setBackgroundColor(android.graphics.Color.WHITE)
            adContainer.visibility = View.VISIBLE

            // The stage is set only after the views are in place and before the load is reported.
            adHolder.stage = 3
            AdRevenueReporter.reportLoad(adHolder)

            (adHolder.payload as AdView?)?.onPaidEventListener =
                PaidEventHandler(9, this, adHolder)

            // Signals success only after every step above has completed without throwing.
            onShow.dispatch(true)

        }.onFailure { error ->
            adHolder.sceneInfo = SceneInfo(
                StringDecoder.decode(byteArrayOf()),
                error.message ?: "",
                null
            )
            AdRevenueReporter.reportFailure(adHolder)
            // A session still counted as loaded keeps its AdView. Otherwise the view is destroyed
            // and the session is reset.
            if(!adHolder.isLoaded())
            {
                (adHolder.payload as AdView?)?.destroy()
                adHolder.reset()
            }
            // true is dispatched on failure as well, so this signal alone does not separate
            // success from failure.
            onShow.dispatch(true)
        }
    }

}
