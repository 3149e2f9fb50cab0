/*
 * Routes ad requests for an AdConfig2 to one of two lazily created loaders, then asks the chosen
 * loader for a banner, native or rewarded ad. Each public entry point checks config.enabled first.
 * Where a callback exists, it wraps it in a SuspendValueHolder, usually bound to a lifecycle
 * owner, and then calls getProvider. getProvider starts from the loader for the configured network
 * kind. When that loader has nothing loaded or ready, it weighs a remotely enabled connectivity
 * check, a stored cache policy, a switch cooldown and four daily limits to pick a loader and a
 * fallback action. providerCache is the shared state: getDefaultProvider fills it and findProvider
 * reads it.
 */
package app.ads

import ads.display.AdLoader2
import settings.AdSettings
import StringDecoder.StringDecoder
import ads.revenue.report.AdRevenueReporter
import ads.init.AdRouter
import ads.tradplus.TradPlusAdapter2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.adapter.ActionHandler0
import app.adapter.BindingFunction
import app.dispatch.SwitchAction
import app.events.EventLogger
import app.lifecycle.coroutines.DateUtils
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import app.restart.PrefsStore
import app.restart.WeakRefCallback
import app.settings.LimitBlockedAction
import app.settings.RemoteConfig
import app.settings.SettingsLoader
import app.state.AdState
import app.text.KeyUtils
import java.lang.ref.WeakReference
import lazy.LazyFactory
import lazy.LazyValue

/**
 * Ad facade: picks the provider for an ad config and loads, shows or preloads through it.
 */
object AdManager {

    /**
     * lazy hands back the same instance on every access, which the equality check against
     * interstitialProvider.value in getProvider relies on.
     */
    val interstitialProvider = lazy { AdRouter() }
    val rewardedProvider = lazy { TradPlusAdapter2() }
    /**
     * Keyed by the network kind's key and filled only by getDefaultProvider, so findProvider only
     * sees loaders that have already been picked as default in this process.
     */
    val providerCache: Lazy<HashMap<String, AdLoader2>> = lazy { HashMap() }

    /**
     * Load and show an ad in the given container.
     */
    fun loadAd(
        activity: Context,
        config: AdConfig2,
        owner: LifecycleOwner?,
        onResult: ((Boolean) -> Unit)?
    ) {
        // A disabled config reports false at once and never reaches a loader.
        if (!config.enabled) { onResult?.invoke(false); return }
        val resultHandler = SuspendValueHolder(onResult)
        // owner may be null here, unlike in loadBanner, where a non-null owner is required.
        resultHandler.bind(owner)
        // getProvider may run a fallback action and update config.loaded before createBanner is
        // called.
        getProvider(config).createBanner(activity, config, resultHandler)
    }

    /**
     * Loads an ad into the container; hides the container when the config is disabled.
     */
    fun loadBanner(
        owner: LifecycleOwner,
        config: AdConfig2,
        container: FrameLayout,
        onReady: (Any?) -> Any? = BindingFunction(13)
    ) {
        if (config.enabled) {
            // Owner and container are held weakly inside the callback, so a pending load keeps no
            // strong reference to the screen or its view.
            val wOwner = WeakReference(owner)
            val wContainer = WeakReference(container)
            val bannerHandler = SuspendValueHolder(WeakRefCallback(2, wOwner, onReady, config, wContainer))
            bannerHandler.bind(owner)
            // The event is reported before a loader is chosen, so it fires whichever loader
            // getProvider returns.
            logAdEvent(config)
            val provider = getProvider(config)
            val pos = 0
            provider.createNative(config, pos, 2, bannerHandler)
        } else {
            // A disabled config hides the container and never invokes onReady.
            ViewUtils.hide(container)
        }
    }

    /**
     * Shows the ad for the given config.
     */
    fun showAd(config: AdConfig2) {
        if (!config.enabled) return
        // There is no caller callback here: the holder gets a null function and is not bound to
        // any lifecycle.
        val onResult = SuspendValueHolder(null as ((Boolean) -> Unit)?)
        val provider = getProvider(config)
        // In this path a splash request always starts from defaultId; other types keep whatever
        // currentId already holds.
        if (config.adType == AdType.SPLASH) {
            config.currentId = config.defaultId
        }
        provider.createRewarded(config, 2, onResult)
    }

    /** Load ad owned by an Activity's lifecycle */
    @JvmStatic
    fun loadAdWithActivity(activity: ComponentActivity, config: AdConfig2, onResult: (Any?) -> Any?) {
        // Disabled configs call onResult with null, whereas loadAd reports false.
        if (!config.enabled) { onResult(null); return }
        val dialogResult = SuspendValueHolder(onResult)
        dialogResult.bind(activity)
        // The config, activity and bound holder are packed into ActionHandler0 and run through
        // RequestGuard.runInLifecycle with the activity.
        RequestGuard.runInLifecycle(activity, ActionHandler0(3, config, activity, dialogResult))
    }

    /** Preload ad assets without displaying */
    fun preloadAd(config: AdConfig2) {
        // The BindingFunction is built before the enabled check, so it is created even when the
        // method returns early.
        val onReady = BindingFunction(12)
        if (!config.enabled) return
        val onResult = SuspendValueHolder(onReady)
        // Same createNative arguments as loadBanner, but with no owner binding and no event
        // report.
        getProvider(config).createNative(config, 0, 2, onResult)
    }

    /** Reports an event with the config's current id and ad type key */
    fun logAdEvent(config: AdConfig2) {
        // The event name and both parameter keys come from StringDecoder; the values sent are
        // currentId and the ad type key, in that order.
        val eventName = StringDecoder.decode(byteArrayOf())
        val params = arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), config.currentId),
            Pair(StringDecoder.decode(byteArrayOf()), config.adType.key)
        )
        AdRevenueReporter.report(eventName, *params)
    }

    /** Get the default provider based on current network setting */
    fun getDefaultProvider(): AdLoader2 {
        val kind = SettingsLoader.networkKind()
        // getOrPut evaluates the when only on the first call for a kind; later calls for the same
        // key return the stored loader from the map.
        return providerCache.value.getOrPut(kind.key) {
            when (kind) {
                AdNetworkKind.ADMOB -> interstitialProvider.value
                AdNetworkKind.TRADPLUS -> rewardedProvider.value
            }
        }
    }

    /** Finds a cached provider that is ready for the config, or null */
    fun findProvider(config: AdConfig2): AdLoader2? {
        // Cached loaders are scanned in HashMap order, so which of several ready loaders wins is
        // not fixed; an empty cache yields null.
        return providerCache.value.values.firstOrNull { it.isReady(config) }
    }

    /** Same as findProvider, falling back to the default provider */
    fun findProviderOrDefault(config: AdConfig2): AdLoader2 {
        return findProvider(config) ?: getDefaultProvider()
    }

    /**
     * Determine which provider to use for the given ad config.
     *
     * When the default provider has nothing loaded or ready, decides whether to switch
     * to the second network; if the chosen provider has nothing either, runs the fallback action.
     */
    fun getProvider(config: AdConfig2): AdLoader2 {
        // The default loader is returned unchanged when it already has the config loaded or ready;
        // everything below runs only otherwise.
        var result = getDefaultProvider()

        val isLoaded = result.isLoaded(config) || result.isReady(config)
        if (!isLoaded) {
            RemoteConfig.mobileRule

            // Mobile network check, enabled by a remote setting
            var isBlocked: Int
            // The probe runs only when the remote mobileDataCheck flag equals 1; any other value
            // leaves isBlocked at 0.
            if (SettingsLoader.config().mobileDataCheck == 1) {
                // Any throwable here, including the one from !! when no network entry is returned,
                // counts as not connected.
                val connected = try {
                    val cm = AdSettings.appContext()
                        .getSystemService(StringDecoder.decode(byteArrayOf())) as ConnectivityManager
                    // The network type number queried depends on the API level; either result
                    // feeds the same connected-or-connecting check.
                    val netInfo: NetworkInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cm.getNetworkInfo(17)
                    } else {
                        cm.getNetworkInfo(4)
                    }
                    netInfo!!.isConnectedOrConnecting
                } catch (e: Throwable) {
                    false
                }
                // isBlocked becomes 1 when the queried network is connected or connecting, and 0
                // otherwise.
                isBlocked = if (connected) 1 else 0
                if (isBlocked == 1) {
                    EventLogger.log(StringDecoder.decode(byteArrayOf()))
                    StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                isBlocked = 0
            }

            val adType = config.adType
            // Decides whether to switch network and which action runs if nothing is ready
            val reloadResult: Pair<Boolean, Function0<*>> = if (isBlocked == 1) {
                EventLogger.log(
                    StringDecoder.decode(byteArrayOf()),
                    Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                    Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                    Pair(StringDecoder.decode(byteArrayOf()), adType.key)
                )
                // A connected result forces a switch with SwitchAction(21) and skips all the cache
                // and limit checks.
                Pair(true, SwitchAction(21))
            } else {
                RemoteConfig.cacheRule
                val policyKey = StringDecoder.decode(byteArrayOf())
                // The stored value defaults to 0, so the cache path needs both a stored 1 and
                // AdState.isReady().
                val cacheEnabled = (PrefsStore.readValue(0, policyKey) as Number).toInt() == 1
                val useCache = AdState.isReady() && cacheEnabled
                if (useCache) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                }
                StringDecoder.decode(byteArrayOf())

                if (useCache) {
                    EventLogger.send(
                        StringDecoder.decode(byteArrayOf()),
                        Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                        Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                        Pair(StringDecoder.decode(byteArrayOf()), adType.key)
                    )
                    // The cache path also switches, here with SwitchAction(22), and likewise skips
                    // the limit checks.
                    Pair(true, SwitchAction(22))
                } else {
                    // Frequency caps and switch cooldown
                    val policy = RemoteConfig.current().limits
                    // INTERSTITIAL uses the shared allLimits; each other type has its own set.
                    val limits = when (adType) {
                        AdType.SPLASH -> policy.splashLimits
                        AdType.NATIVE -> policy.nativeLimits
                        AdType.BANNER -> policy.bannerLimits
                        AdType.INTERSTITIAL -> policy.allLimits
                    }
                    val now = System.currentTimeMillis()
                    // When nothing is stored, lastTime is 0 and elapsedSec equals now/1000, so the
                    // cooldown is off unless switchInterval is at least that large.
                    val lastTime = (PrefsStore.readValue(0L, KeyUtils.join("COMMON_AD_WEND_CHANGE", adType.name)) as Number).toLong()
                    val minInterval = RemoteConfig.current().switchInterval
                    val elapsedSec = (now - lastTime) / 1000L
                    // The cooldown applies only when cooldownSwitch is 1 and at most
                    // switchInterval seconds have passed. For example, with an interval of 60, a
                    // switch 45 s ago gives true and one 61 s ago gives false.
                    val withinCooldown = (RemoteConfig.current().cooldownSwitch == 1 && elapsedSec <= minInterval)

                    if (withinCooldown) {
                        StringDecoder.decode(byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf())
                    }
                    DateUtils.formatDate(now)
                    DateUtils.formatDate(lastTime)
                    StringDecoder.decode(byteArrayOf())

                    val placement = config.name
                    val cacheThreshold = RemoteConfig.current().cooldownSwitch
                    val elapsedDisplay = (elapsedSec / 1000L).toString()

                    val cmKey = KeyUtils.join("limitRequest", adType.name)
                    // Each checkDailyLimit call takes a limit, -1 and a per-type key; the first
                    // item of the returned pair is read as whether that limit still passes.
                    val cmResult = RequestGuard.checkDailyLimit(limits.requestLimit, -1, cmKey)
                    val requestOk = cmResult.first as Boolean
                    (cmResult.second as Number).toInt()

                    val cmKey2 = RequestGuard.checkDailyLimit(limits.loadFailLimit, -1, KeyUtils.join("limitLoadAdFail", adType.name))
                    val loadFailOk = cmKey2.first as Boolean
                    (cmKey2.second as Number).toInt()

                    val cmKey3 = RequestGuard.checkDailyLimit(limits.showLimit, -1, KeyUtils.join("limitShow", adType.name))
                    val showOk = cmKey3.first as Boolean
                    (cmKey3.second as Number).toInt()

                    val cmKey4 = RequestGuard.checkDailyLimit(limits.clickLimit, -1, KeyUtils.join("limitClick", adType.name))
                    val clickOk = cmKey4.first as Boolean
                    (cmKey4.second as Number).toInt()

                    // isBlocked2 is 0 only when all four limits pass; any single failure sets it
                    // to 1.
                    val isBlocked2 = if (requestOk && loadFailOk && showOk && clickOk) 0 else 1

                    // Either the cooldown or a failed limit sets switchNetwork. SwitchAction(23)
                    // is replaced only when a limit failed, so a cooldown alone keeps it.
                    val switchNetwork = withinCooldown || isBlocked2 != 0
                    var action: Function0<*> = SwitchAction(23)
                    if (switchNetwork) {
                        if (isBlocked2 != 0) {
                            StringDecoder.decode(byteArrayOf())
                            // The flags are passed in the order request, show, load-fail, click,
                            // which differs from the order in which they were checked.
                            action = LimitBlockedAction(adType, requestOk, showOk, loadFailOk, clickOk)
                        } else {
                            StringDecoder.decode(byteArrayOf())
                        }
                    } else {
                        // Track if we have a count
                        val typeKey = adType.key
                        // hasCount is the negation of canRunToday for the per-type count key, so
                        // the event below is logged only when canRunToday returns true.
                        val hasCount = !RequestGuard.canRunToday("COMMON_AD_WEND_CHANGE_COUNT$typeKey")
                        if (!hasCount) {
                            EventLogger.log(
                                StringDecoder.decode(byteArrayOf()),
                                Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
                                Pair(StringDecoder.decode(byteArrayOf()), typeKey),
                                Pair(StringDecoder.decode(byteArrayOf()), elapsedDisplay)
                            )
                        }
                        StringDecoder.decode(byteArrayOf())
                    }
                    Pair(switchNetwork, action)
                }
            }

            val reloadAd = reloadResult.first
            val showFn = reloadResult.second
            // The switch decision is written into config.loaded even when the default loader ends
            // up being returned.
            config.loaded = reloadAd
            StringDecoder.decode(byteArrayOf())

            // Only an interstitialProvider default can be swapped; if the default is
            // rewardedProvider, it is returned whatever the decision.
            if (result != interstitialProvider.value) return result

            // For example, if the default is interstitialProvider and not ready, a true decision
            // returns rewardedProvider, running showFn first if that loader is not ready either.
            val result2: AdLoader2 = if (reloadAd) {
                rewardedProvider.value
            } else {
                interstitialProvider.value
            }
            // The fallback action runs only when the final loader is neither ready nor loaded, and
            // that loader is still returned.
            if (!result2.isReady(config) && !result2.isLoaded(config)) {
                showFn.invoke()
            }
            return result2
        }
        return result
    }

    // The names other screens call the functions above by.
    val INSTANCE: AdManager
        get() = this

    /**
     * These accessors and lazyInstance all resolve to this same object and hold no state of their
     * own.
     */
    val instance: AdManager
        get() = this

    val instanceLazy: Lazy<AdManager> = lazy { this }

    @JvmField
    val lazyInstance: LazyValue = LazyFactory.create { this }

    /**
     * The overloads below add no logic; each forwards its arguments unchanged to the method it
     * calls.
     */
    fun loadAd(activity: ComponentActivity, config: AdConfig2, onResult: (Any?) -> Any?) = loadAdWithActivity(activity, config, onResult)

    @JvmStatic
    fun show(activity: ComponentActivity, config: AdConfig2, onResult: (Any?) -> Any?) = loadAdWithActivity(activity, config, onResult)

    fun showAd(activity: ComponentActivity, config: AdConfig2, onResult: (Any?) -> Any?) = loadAdWithActivity(activity, config, onResult)

    fun showThenRun(activity: ComponentActivity, config: AdConfig2, onResult: (Any?) -> Any?) = loadAdWithActivity(activity, config, onResult)

    /**
     * Without an activity, show and applyConfig both end in createRewarded through showAd.
     */
    fun show(config: AdConfig2) = showAd(config)

    fun applyConfig(config: AdConfig2) = showAd(config)

    fun load(config: AdConfig2) = preloadAd(config)

    fun preload(config: AdConfig2) = preloadAd(config)

    /**
     * prepare only reports the ad event; it loads nothing.
     */
    fun prepare(config: AdConfig2) = logAdEvent(config)

    /**
     * onReady is left at loadBanner's default, BindingFunction(13).
     */
    fun showBanner(owner: LifecycleOwner, config: AdConfig2, container: FrameLayout) = loadBanner(owner, config, container)

    /**
     * Both run the full getProvider decision, including its write to config.loaded and any
     * fallback action.
     */
    fun getLoader(config: AdConfig2): AdLoader2 = getProvider(config)

    fun handlerFor(config: AdConfig2): AdLoader2 = getProvider(config)

    /**
     * Returns null when no cached loader is ready, unlike getProvider, which always returns a
     * loader.
     */
    fun findProviderBySource(config: AdConfig2): AdLoader2? = findProvider(config)

    fun defaultProvider(): AdLoader2 = getDefaultProvider()
}
