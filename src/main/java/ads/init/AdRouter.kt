/*
 * Routes ad requests from the AdLoader2 interface to one of four format handlers held as fields.
 * Load calls return the chosen handler's DisposableAction. Show calls look up the handler's entry
 * for the config, attach SDK listeners to the payload stored there, and then either show it or
 * leave a deferred callback on the entry. Entries carry the state shared between loading and
 * showing: payload, stage, retries, callback and sceneInfo. isReady and isLoaded pick their
 * handler through handlerFor.
 */
package ads.init

import app.ads.AdConfig2
import app.ads.AdType
import AdapterTypes.ViewActionRunnable
import ads.display.AdLoader2
import ads.paid.PaidEventHandler
import app.translation.TranslationLambda as BannerShowAction
import ads.revenue.report.AdRevenueReporter
import ads.session.SceneInfo
import android.content.Context
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.adapter.ActionHandler
import app.adapter.ActionInvoker
import app.ads2.AdObjectCallback
import app.ads3.AppOpenAdLoader
import app.ads3.AppOpenFullScreenCallback
import app.ads3.BannerAdListener2
import app.ads3.BannerAdLoader
import app.ads3.InterstitialAdManager
import app.ads3.NativeAdLoader
import app.ads3.NativeAdRepository
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.IntLazyArg
import app.lifecycle.coroutines.RequestGuard
import settings.AdSettings
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio

class AdRouter : AdLoader2 {

    val appOpenAdHandler = AppOpenAdLoader(AdType.APP_OPEN)
    internal val interstitialAdHandler: InterstitialAdManager =
        InterstitialAdManager(AdType.INTERSTITIAL).apply { callbacks = ArrayList() }
    val nativeAdHandler = NativeAdRepository(AdType.NATIVE)
    val bannerAdHandler: BannerAdLoader = BannerAdLoader(AdType.BANNER).apply {
        StringDecoder.StringDecoder.decode(byteArrayOf())
        callbacks = ArrayList()
    }

    init {
        // Created only for its initialisation; the instance itself is not kept.
        NativeAdLoader(AdType.NATIVE).callbacks = ArrayList()
    }

    /**
     * Maps each listed AdType to exactly one handler field, with SPLASH served by the app-open
     * handler; isReady and isLoaded rely on this mapping.
     */
    fun handlerFor(adType: AdType): MediationAdapterAdapter = when (adType) {
        AdType.SPLASH -> appOpenAdHandler
        AdType.INTERSTITIAL -> interstitialAdHandler
        AdType.NATIVE -> nativeAdHandler
        AdType.BANNER -> bannerAdHandler
    }

    override fun createRewarded(
        adConfig: AdConfig2,
        maxRetries: Int,
        requestId: IntLazyArg?
    ): DisposableAction = interstitialAdHandler.load(AdSettings.application(), adConfig, maxRetries, requestId)

    override fun showBanner(
        activity: ComponentActivity,
        adConfig: AdConfig2,
        successCb: DisposableAction,
        timeMs: IntLazyArg,
        failCb: DisposableAction
    ) {
        interstitialAdHandler.showAd(activity, adConfig, successCb, timeMs, failCb)
    }

    override fun createBanner(
        applicationContext: Context,
        adConfig: AdConfig2,
        requestId: IntLazyArg?
    ): DisposableAction = when (adConfig.type) {
        // INTERSTITIAL configs load through the interstitial handler, and every other type falls
        // through to the app-open handler. Both pass the application context, so no activity is
        // held by the load, and a fixed 5 in the slot where createRewarded forwards its caller's
        // maxRetries.
        AdType.INTERSTITIAL -> interstitialAdHandler.load(
            applicationContext.applicationContext,
            adConfig,
            5,
            requestId,
        )

        else -> appOpenAdHandler.load(
            applicationContext.applicationContext, adConfig, 5, requestId
        )
    }

    override fun createInterstitial(
        adConfig: AdConfig2,
        requestId: Int,
        id: IntLazyArg?
    ): DisposableAction =
        nativeAdHandler.load(AdSettings.application(), adConfig, requestId, id)

    override fun showInFrame(
        activity: ComponentActivity,
        config: AdConfig2,
        container: FrameLayout,
        onShown: DisposableAction,
        timeMs: IntLazyArg,
        onFailed: DisposableAction
    ) {
        when (config.type) {
            AdType.INTERSTITIAL -> interstitialAdHandler.showAd(
                activity, config, onShown, timeMs, onFailed
            )

            else -> {
                val handler = appOpenAdHandler
                val entry = handler.getEntry(config)
                // A finishing or destroyed activity cannot host a full-screen ad, so timeMs
                // receives a result and onFailed is disposed without asking the handler for
                // anything.
                if (activity.isFinishing || activity.isDestroyed) {
                    StringDecoder.StringDecoder.decode(byteArrayOf())
                    StringDecoder.StringDecoder.decode(byteArrayOf())
                    timeMs.onResult(StringDecoder.StringDecoder.decode(byteArrayOf()))
                    onFailed.dispose()
                } else {
                    // Bundles onShown, onFailed and timeMs into one object, so the unsupported
                    // path below and the full-screen callback report through the same action.
                    val timeoutAction = ActionHandler(5, onShown, onFailed, timeMs)
                    if (!handler.isSupported(config)) {
                        timeoutAction.invoke(StringDecoder.StringDecoder.decode(byteArrayOf()))
                        return
                    }
                    val appOpenAd = entry.payload as AppOpenAd?
                    if (appOpenAd != null) {
                        // The callback is set before show() so that content events raised by this
                        // show reach it, together with the handler and entry it needs.
                        appOpenAd.fullScreenContentCallback =
                            AppOpenFullScreenCallback(handler, entry, config, timeoutAction, 1)
                        AdRevenueReporter.reportShow(entry)
                        // Stage 3 marks the entry as being shown; the failure path in showSplash
                        // checks for this same value before destroying a payload.
                        entry.stage = 3
                        appOpenAd.show(activity)
                        appOpenAd.onPaidEventListener = PaidEventHandler(11, handler, entry)
                    }
                }
            }
        }
    }

    override fun createNative(
        adConfig: AdConfig2,
        nativeSize: Int,
        requestId: Int,
        id: IntLazyArg?
    ): DisposableAction {
        val handler = bannerAdHandler
        val entry = handler.getEntry(adConfig)
        // When the requested size differs from the one stored in retries, the existing AdView is
        // destroyed and the entry is reset before loading. For example, stored 2 and requested 3
        // gives destroy, reset, retries = 3, then load; if both are 3, load runs on the entry
        // unchanged.
        if (entry.retries != nativeSize) {
            (entry.payload as AdView?)?.let {
                it.destroy()
            }
            entry.reset()
            entry.retries = nativeSize
        }
        return handler.load(
            AdSettings.application(), adConfig, requestId, id
        )
    }

    override fun showNativeInLayout(
        owner: LifecycleOwner,
        adConfig: AdConfig2,
        container: FrameLayout,
        id: IntLazyArg
    ) {
        val handler = bannerAdHandler
        val entry = handler.getEntry(adConfig)
        // Weak references keep the owner and container from being held alive by a listener or
        // deferred callback that outlives them.
        val ownerRef = WeakReference(owner)
        val containerRef = WeakReference(container)
        (entry.payload as AdView?)?.adListener =
            BannerAdListener2(handler, entry, adConfig, ownerRef)
        // The listener is attached whether or not the banner can show now. If it can, it is shown
        // immediately; otherwise BannerShowAction is stored on the entry for later, holding only
        // the weak references.
        if (handler.isSupported(adConfig)) {
            handler.showBanner(owner, entry, container, id)
        } else {
            entry.callback = BannerShowAction(1, entry, ownerRef, containerRef, handler, id)
        }
    }

    override fun showSplash(
        hostOwner: LifecycleOwner,
        entry: AdConfig2,
        targetContainer: Cortatio,
        id: IntLazyArg?
    ) {
        val handler = nativeAdHandler
        val adEntry = handler.getEntry(entry)
        // Any exception while wiring the lifecycle guard or the view action is caught, so the
        // failure is recorded on the entry instead of reaching the caller.
        kotlin.runCatching {
            RequestGuard.observeLifecycle(
                hostOwner, DisposableAction(ActionInvoker(3, handler, adEntry))
            )
            val ownerRef = WeakReference(hostOwner)
            val containerRef = WeakReference(targetContainer)
            val viewAction = DisposableAction(
                ViewActionRunnable(
                    ownerRef, containerRef, handler, adEntry, id, 2
                )
            )
            viewAction.attach(hostOwner)
            // An already loaded payload lets the view action be disposed at once; otherwise
            // AdObjectCallback on the entry holds it until a payload arrives.
            if (adEntry.payload != null) {
                viewAction.dispose()
            } else {
                adEntry.callback = AdObjectCallback(adEntry, viewAction, 1)
            }
        }.onFailure { thrown ->
            adEntry.sceneInfo = SceneInfo(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                thrown.message ?: "",
                null
            )
            AdRevenueReporter.reportFailure(adEntry)
            // Only an entry at stage 3 has its NativeAd reported, destroyed and reset; entries at
            // any other stage keep their payload after the failure is reported.
            if (adEntry.stage == 3) {
                (adEntry.payload as NativeAd?)?.let {
                    AdRevenueReporter.reportDestroy(adEntry)
                    it.destroy()
                }
                adEntry.reset()
            }
            // The caller learns of the failure through id with false; a null id gets no signal.
            id?.onResult(false)
        }
    }

    /**
     * isReady asks the handler's isSupported, whereas isLoaded asks hasValidEntry, so the two can
     * disagree for the same config.
     */
    override fun isReady(adConfig: AdConfig2): Boolean =
        handlerFor(adConfig.type).isSupported(adConfig)

    override fun isLoaded(adConfig: AdConfig2): Boolean =
        handlerFor(adConfig.type).hasValidEntry(adConfig)

    companion object {
        @JvmStatic
        fun adapterState(name: String, statusMap: Map<String, AdapterStatus>): String = runCatching {
            if (statusMap[name]?.initializationState == AdapterStatus.State.READY)
                StringDecoder.StringDecoder.decode(byteArrayOf()) else
                StringDecoder.StringDecoder.decode(byteArrayOf())
        }.getOrElse { StringDecoder.StringDecoder.decode(byteArrayOf()) }

    }
}
