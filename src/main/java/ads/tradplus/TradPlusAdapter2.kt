/*
 * Routes each ad-interface call to one of four loaders held by the adapter (interstitial, splash,
 * native, banner); each is built once per adapter and shared by every later call. Readiness and
 * loaded checks pick a loader by AdConfig2.type through selectAdapter, while most create and show
 * methods always use one fixed loader. The show paths fetch the loader's session for the config
 * and tie its cleanup to a lifecycle. They then either show the ad at once when the loader reports
 * support, or park a callback on the session to finish the work later.
 */
package ads.tradplus

import ads.display.AdLoader2
import ads.display.ResourceLoader
import ads.revenue.report.AdRevenueReporter
import ads.session.SceneInfo
import android.content.Context
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig2
import app.ads.AdType
import app.ads2.AdDestroyAction
import app.ads2.AdLoadCallback
import app.ads2.AdObjectCallback
import app.ads2.BannerLoader
import app.ads2.DelayedDestroyTask
import app.ads2.InterstitialLoader
import app.ads2.LoadStatusHandler
import app.ads2.NativeAdEventListener
import app.ads2.NativeLoader
import app.ads2.SplashAdCallback
import app.ads2.TemplateBannerLoader
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import app.nativead.NativeAdActionLambda
import settings.AdSettings
import StringDecoder.StringDecoder
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.splash.TPSplash
import java.lang.ref.WeakReference
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio
import dordano.autheuak.sinnar.scourrig.Acutiver

/**
 * 第三方 TradPlus 广告 SDK 适配器。
 *
 * [AdLoader2] 的实现类，根据 [AdConfig2.type] 将调用分发到
 * 开屏、插屏、原生与横幅各自的加载器。
 */
class TradPlusAdapter2 : AdLoader2 {
    /**
     * 插屏广告加载器实例。
     */
    private val interstitialAdapter = InterstitialLoader(AdType.INTERSTITIAL).apply {
        // The interstitial, native and banner loaders each start with their own empty logs list;
        // the splash loader is left as constructed.
        logs = ArrayList()
    }

    /**
     * 开屏广告加载器实例。
     */
    private val splashAdapter = BannerLoader(AdType.SPLASH)

    /**
     * 原生广告加载器实例。
     */
    private val nativeAdapter = NativeLoader(AdType.NATIVE).apply {
        logs = ArrayList()
    }

    /**
     * 横幅广告加载器实例。
     */
    private val bannerAdapter = TemplateBannerLoader(AdType.BANNER).apply {
        logs = ArrayList()
    }

    /**
     * Delegates to the isSupported check of the loader that selectAdapter picks for the config's
     * type.
     */
    override fun isReady(adConfig: AdConfig2) = selectAdapter(adConfig).isSupported(adConfig)

    /**
     * Same routing as isReady, but asks whether the chosen loader holds a valid entry for the
     * config.
     */
    override fun isLoaded(adConfig: AdConfig2)= selectAdapter(adConfig).hasValidEntry(adConfig)

    override fun showInFrame(
        activity: ComponentActivity,
        adConfig: AdConfig2,
        layout: FrameLayout,
        adLifecycleOwner: DisposableAction,
        holder: SuspendValueHolder,
        multiAdLoader: DisposableAction

    ) {
        // Only the interstitial type goes to the interstitial loader; every other type, native and
        // banner included, takes the splash branch below.
        if (adConfig.type == AdType.INTERSTITIAL){
            interstitialAdapter.loadInterstitial(activity, adConfig,adLifecycleOwner,holder,multiAdLoader)
        }else{
            // 开屏
            val session = splashAdapter.getEntry(adConfig)
            // The session's cleanup is wrapped as a task and launched tied to the activity's
            // lifecycle, so it runs under that lifecycle's scope.
            val sessionCleanup = DelayedDestroyTask(session, holder, null)
            val lifecycleScope = RequestGuard.launchWithLifecycle(activity, block = sessionCleanup as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            // Gathers the launched scope, the owner, the multi-loader and the holder; it is
            // invoked only when the splash loader does not support the config.
            val safeFallback = LoadStatusHandler(
                lifecycleScope, adLifecycleOwner, multiAdLoader, holder, 0
            )
            // The listener is attached before showAd so that events raised while showing reach
            // SplashAdCallback; a null payload skips both calls without error.
            if (splashAdapter.isSupported(adConfig)) {
                val ad = session.payload as TPSplash?
                ad?.setAdListener( SplashAdCallback(
                    splashAdapter, session, adConfig,  safeFallback
                ))
                // The container is made visible and the session stage set before the ad is drawn
                // into it.
                ViewUtils.show(layout)
                session.stage = 3

                (session.payload as TPSplash?)?.showAd(layout)
            } else {
                // With no supported ad, control passes to the fallback handler instead of showing
                // anything.
                safeFallback.invoke(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    override fun showNativeInLayout(
        lifecycleOwner: LifecycleOwner,
        adConfig: AdConfig2,
        layout: FrameLayout,
        holder: SuspendValueHolder

    ) {
        // The session is fetched outside runCatching so the failure branch can still report and
        // clean it up.
        val session = bannerAdapter.getEntry(adConfig)
        runCatching {
            // Weak references let the deferred callback reach the owner and layout without keeping
            // them alive.
            val lifecycleRef = WeakReference(lifecycleOwner)
            val layoutRef = WeakReference(layout)
            // 在生命周期结束时释放广告会话
            RequestGuard.bindToLifecycle(lifecycleOwner, DisposableAction(AdDestroyAction(session, 3)))
            // A supported config shows the banner now; otherwise AdLoadCallback is parked on the
            // session to finish later.
            if (bannerAdapter.isSupported(adConfig)) {
                bannerAdapter.showBanner(lifecycleOwner, adConfig, session, layout, holder)
            } else {
                session.callback = AdLoadCallback(
                    0, session, lifecycleRef, layoutRef, bannerAdapter, adConfig, holder
                )
            }
        }.onFailure {
            // Any exception is recorded in the session's scene info, with its message or an empty
            // string when the message is null, and then reported as a load failure.
            session.sceneInfo = SceneInfo(
                StringDecoder.decode(byteArrayOf()),
                it.message ?: "",
                null
            )
            AdRevenueReporter.trackAdLoadFailed(session)
            // The TPBanner payload is destroyed and the session reset only when nothing is loaded,
            // so an already loaded ad survives the failure.
            if (!session.isLoaded()) {
                (session.payload as TPBanner?)?.onDestroy()
                session.reset()
            }
            holder.dispatch(false)
        }
    }

    override fun showSplash(
        lifecycleOwner: LifecycleOwner,
        adConfig: AdConfig2,
        adContainer: Cortatio,
        holder: SuspendValueHolder?
    ) {
        runCatching {
            // Despite the method name, this path works entirely through the native loader and a
            // TPNative payload.
            val session = nativeAdapter.getEntry(adConfig)
            val lifecycleRef = WeakReference(lifecycleOwner)
            val containerRef = WeakReference(adContainer)
            val ad = session.payload as TPNative?
            ad?.setAdListener(
                NativeAdEventListener(
                    nativeAdapter, session, adConfig, lifecycleRef, holder
                )
            )
            // Binds destruction of the session to the lifecycle owner, as in showNativeInLayout.
            RequestGuard.bindToLifecycle(lifecycleOwner, DisposableAction(AdDestroyAction(session, 1)))
            val fallbackCallback = DisposableAction(
                NativeAdActionLambda(
                    3, containerRef, lifecycleRef, nativeAdapter, session
                )
            )
            // The fallback is bound to the lifecycle before the support check; a supported config
            // disposes it at once, otherwise AdObjectCallback keeps it on the session.
            fallbackCallback.bind(lifecycleOwner)
            if (nativeAdapter.isSupported(adConfig)) {
                fallbackCallback.dispose()
            } else {
                session.callback = AdObjectCallback(
                    session, fallbackCallback, 0
                )
            }
        }.onFailure {
            // The holder is nullable here, so with no holder a failure is dropped silently.
            holder?.dispatch(false)
        }
    }

    override fun createNative(
        adConfig: AdConfig2,

        index: Int,
        slot: Int,
         holder: SuspendValueHolder?

    ): DisposableAction {
        // Loads through the banner loader with the Acutiver from AdSettings and the caller's slot;
        // index plays no part.
        val settings: Acutiver = AdSettings.getApplication()
        return bannerAdapter.load(
            settings,
            adConfig,
            slot,
            holder
        )
    }

    override fun showBanner(
        activity: ComponentActivity,
        adConfig: AdConfig2,
        adLifecycleOwner: DisposableAction,
        holder: SuspendValueHolder,
        multiAdLoader: DisposableAction)
    {
        // Same call as the interstitial branch of showInFrame, whatever the config's type.
        interstitialAdapter.loadInterstitial(activity, adConfig,adLifecycleOwner,holder,multiAdLoader)
    }

    override fun createBanner(
        context: Context,
        adConfig: AdConfig2,
        holder: SuspendValueHolder?

    ): DisposableAction = when (adConfig.type) {
        // Passes a fixed slot of 5; interstitial configs use the interstitial loader and every
        // other type uses the splash loader.
        AdType.INTERSTITIAL -> interstitialAdapter.load(context, adConfig, 5, holder)
        else -> splashAdapter.load(context, adConfig, 5, holder)
    }

    override fun createInterstitial(
        adConfig: AdConfig2,
        slot: Int,
        holder: SuspendValueHolder?

    ): DisposableAction {
        val settings: Acutiver = AdSettings.getApplication()
        // Loads through the native loader, using the same application lookup as createNative.
        return nativeAdapter.load(settings, adConfig, slot, holder)
    }

    override fun createRewarded(
        adConfig: AdConfig2,

        slot: Int,
        holder: SuspendValueHolder?

    ): DisposableAction {
        val settings: Acutiver = AdSettings.getApplication()
        // Rewarded requests reuse the interstitial loader.
        return interstitialAdapter.load(settings, adConfig, slot, holder)
    }

    /**
     * 根据广告类型选择合适的加载器。
     *
     * @param adConfig 广告位配置
     * @return 对应的加载器实例
     */
    fun selectAdapter(adConfig: AdConfig2): ResourceLoader = when (adConfig.type) {
        // The when has no else branch, so it compiles only while these four cases cover every
        // AdType value; a new type needs its own branch here.
        AdType.SPLASH -> splashAdapter
        AdType.INTERSTITIAL -> interstitialAdapter
        AdType.NATIVE -> nativeAdapter
        AdType.BANNER -> bannerAdapter
    }
}
