/*
 * Loads and shows TradPlus interstitial ads. fetch counts the attempt, logs it, then runs
 * InterstitialLoadCoroutine through FlowBuilder and lets ResultCollector store each emitted
 * session in a Ref. fetch returns the last stored session, or null. loadInterstitial gets a
 * session with getEntry, launches DelayedSplashDismissCoroutine tied to the activity, wraps the
 * callbacks in a mode 1 LoadStatusHandler and calls showInterstitial. showInterstitial attaches a
 * NotificationType listener, sets stage 3, reports the show and calls showAd, or sends a status
 * straight to the handler when isSupported fails.
 */
package app.ads2

import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.session.SceneInfo
import ads.tradplus.TradPlusAdapter
import android.content.Context
import androidx.activity.ComponentActivity
import app.ads.AdConfig2
import app.ads.AdType
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.RequestGuard
import com.tradplus.ads.open.interstitial.TPInterstitial
import kotlin.jvm.internal.Ref
import StringDecoder.StringDecoder
import flow.FlowBuilder

class InterstitialLoader(adType: AdType) : TradPlusAdapter(adType) {
    /**
     * Nothing here clears this list, so each fetch call adds two more entries.
     */
    var logs: ArrayList<String> = ArrayList()
    /**
     * Counts fetch calls over the life of this loader, so the first call logs try #1.
     */
    var loadAttempts: Int = 0

    override suspend fun fetch(
        context: Context,
        adConfig: AdConfig2,
    ): AdSession2? {
        val loader = this
        loadAttempts = loadAttempts + 1
        logs.add("Insert load try #" + loadAttempts)
        logs.add("Status: " + StringDecoder.query(byteArrayOf()))
        // ResultCollector fills this box during collect. If the flow emits nothing it stays null,
        // and fetch returns null.
        val resultRef = Ref.ObjectRef<AdSession2?>()
        // Taken before collection starts and passed into the load coroutine.
        val startTime = System.currentTimeMillis()
        FlowBuilder.build(InterstitialLoadCoroutine(loader, adConfig, context, startTime, null))
            .collect(ResultCollector(resultRef))
        return resultRef.element
    }

    fun showInterstitial(
        activity: ComponentActivity,
        api: AdConfig2,
        session: AdSession2,
        holder: LoadStatusHandler,
    ) {
        StringDecoder.query(byteArrayOf())
        defaultSource.name
        val platform = config.name
        api.name
        val id = api.source.sourceId
        // Binds AdDestroyAction(session, 0) to the activity through RequestGuard before either
        // branch below runs.
        RequestGuard.bindToLifecycle(activity, DisposableAction(AdDestroyAction(session, 0)))

        when {
            isSupported(api) -> {
                // Built only on the supported path. It gets the same holder, so show events can
                // reach LoadStatusHandler too.
                val listener = NotificationType(
                    this@InterstitialLoader,
                    session,
                    api,
                    holder,
                    activity,
                )
                (session.payload as TPInterstitial?)?.setAdListener(listener)
                // Set before reportShow and showAd, so the reported session already carries stage
                // 3.
                session.stage = 3
                AdRevenueReporter.reportShow(session)
                (session.payload as TPInterstitial?)?.showAd(
                    activity,
                    null,
                )
            }
            else -> {
                // For an unsupported config nothing is shown. The handler gets a status at once,
                // which also cancels its dismiss job.
                holder(StringDecoder.query(byteArrayOf()))
            }
        }
    }

    fun loadInterstitial(
        activity: ComponentActivity,
        api: AdConfig2,
        holder: DisposableAction,
        dialog: SuspendValueHolder,
        adListener: DisposableAction,
    ) {
        val session = getEntry(api)
        // Launched before showing. LoadStatusHandler cancels this job on the first status it
        // receives, whatever that status is.
        val dismiss = RequestGuard.launchWithLifecycle(activity, block = DelayedSplashDismissCoroutine(session, dialog, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        val helper = LoadStatusHandler(
            listener = dismiss,
            onSuccess = holder,
            onFailure = adListener,
            recorder = dialog,
            mode = 1,
        )

        // Any exception from showInterstitial lands here. The handler records SceneInfo with the
        // message (empty when it is null), tracks the failure, destroys the payload, and then
        // reports a status so the dismiss job is cancelled.
        runCatching {
            showInterstitial(activity, api, session, helper)
        }.onFailure { throwable ->
            val errCode = StringDecoder.query(byteArrayOf())
            val errMessage = throwable.message ?: ""
            session.sceneInfo = SceneInfo(errCode, errMessage, null)
            AdRevenueReporter.trackAdLoadFailed(session)
            (session.payload as TPInterstitial?)?.onDestroy()

            helper(StringDecoder.query(byteArrayOf()))
        }
    }
}
