/*
 * Turns ad lifecycle callbacks into analytics events (request, load start, load, load failure,
 * show, click, dismiss and revenue), reading the unit id, type, load state, policy and scene from
 * an AdSession2. Most trackers end in logPairs, which may append a derived status pair before
 * passing everything to EventLogger. trackAdShown and trackAdClicked also write into the shared
 * SessionHolder, and sessions under the LIMIT policy bump RequestGuard daily counters. Revenue
 * goes through trackAdRevenue, which logs a formatted value, sends AppsFlyer ad revenue, posts a
 * purchase through W3wU3 and finally calls logRevenueToAnalytics, whose amounts feed the persisted
 * sum in accumulateRevenue. The one-line methods at the end only forward to these trackers.
 */
package ads.revenue.report

import app.analytics.AnalyticsProvider
import app.ads.AdConfig2
import app.ads.AdType
import app.ads.LoadPolicy
import settings.AdSettings
import app.crash.CrashReporter
import app.dispatch.SwitchAction
import app.events.AppContextHolder
import app.events.EventLogger
import app.restart.PrefsStore
import app.settings.SessionHolder
import app.settings.SettingsLoader
import StringDecoder.StringDecoder
import ads.session.AdSession2
import ads.session.SceneId
import ads.session.SceneInfo
import app.lifecycle.coroutines.RequestGuard

import android.os.Bundle

import com.applovin.mediation.MaxAd
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.facebook.appevents.W3wU3
import com.google.android.gms.ads.AdValue
import com.tradplus.ads.base.bean.TPAdInfo

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

object AdRevenueReporter {
    /**
     * Built by the SwitchAction initializer the first time it is read, with Kotlin's default
     * synchronized lazy; logPairs reads it on every call, so the first logged event triggers the
     * initializer.
     */
    @JvmField
    val revenueCache = lazy(SwitchAction(18))

    /**
     * Logs an impression, stores the same fields per ad unit for later lookup, and sends an
     * AppsFlyer event when a dev key is configured.
     */
    @JvmStatic
    fun trackAdShown(adSession: AdSession2) {
        val adInfo = adSession.extra
        val adType = adSession.adType
        val policy = adSession.policy
        // The pairs are built once so the logged event and the showParams entry hold identical
        // values; ecpm and its precision come only from a TPAdInfo and fall back to an empty
        // string for any other or null extra.
        val pairs = arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), (adInfo as? TPAdInfo)?.ecpm ?: ""),
            Pair(StringDecoder.decode(byteArrayOf()), ecpmPrecisionOf(adInfo)),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneId)
        )
        logPairs(StringDecoder.decode(byteArrayOf()), *pairs)
        // Only LIMIT-policy sessions are counted, under a key that includes the ad type, so each
        // type is counted apart; for example, a type named BANNER is counted as limitShowBANNER.
        if (policy == LoadPolicy.LIMIT) RequestGuard.recordDailyUse("limitShow" + adType.name)
        // Keyed by ad unit id, so a later show of the same unit replaces the earlier map; mapOf
        // keeps the last value if two pairs share a key.
        SessionHolder.showParams[adSession.adUnitId] = mapOf(*pairs)
        // Skipped entirely when the AppsFlyer dev key is blank, so the AppsFlyer SDK is never
        // called without one.
        if (!AdSettings.appsFlyerDevKey.isBlank()) {
            val eventValues = HashMap<String, Any?>()
            eventValues[StringDecoder.decode(byteArrayOf())] = AdSettings.adTypeLabel(adType)
            AppsFlyerLib.getInstance().logEvent(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf()), eventValues)
        }
    }

    /**
     * Records a click: counts it for LIMIT sessions, overwrites the shared SessionHolder click
     * fields, logs it, and sends an AppsFlyer event when a dev key is set.
     */
    @JvmStatic
    fun trackAdClicked(adSession: AdSession2) {
        val policy = adSession.policy
        val adType = adSession.adType
        val sceneId = adSession.scene
        if (policy == LoadPolicy.LIMIT) RequestGuard.recordDailyUse("limitClick" + adType.name)
        // These four writes replace whatever the previous click left; lastUpdated takes the
        // wall-clock time of this call, and userPhoto is always cleared.
        SessionHolder.pathPrefix = adSession.adUnitId
        SessionHolder.lastUpdated = System.currentTimeMillis()
        SessionHolder.userToken = adType.name
        SessionHolder.userPhoto = ""
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneId)
        ))
        if (!AdSettings.appsFlyerDevKey.isBlank()) {
            val eventValues = HashMap<String, Any?>()
            eventValues[StringDecoder.decode(byteArrayOf())] = AdSettings.adTypeLabel(adType)
            AppsFlyerLib.getInstance().logEvent(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf()), eventValues)
        }
    }

    /**
     * Logs only scene and policy plus the unit id; unlike the show and click trackers it touches
     * no shared state and no counters.
     */
    @JvmStatic
    fun trackAdLoadStarted(adSession: AdSession2) {
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneId),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId)
        ))
    }

    /**
     * Logs type, state, policy and scene but not the ad unit id, and changes no state.
     */
    @JvmStatic
    fun trackAdRequest(adSession: AdSession2) {
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneId)
        ))
    }

    /**
     * Same shape as the request event plus the unit id and the scene title and type from
     * sceneInfo.
     */
    @JvmStatic
    fun trackAdLoaded(adSession: AdSession2) {
        val sceneInfo = adSession.sceneInfo
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneTitle),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneType),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneId)
        ))
    }

    /**
     * Posts revenue to AnalyticsProvider for the three SDK payload types; any other value, null
     * included, logs nothing and adds nothing to the accumulated sum.
     */
    @JvmStatic
    fun logRevenueToAnalytics(adSession: AdSession2, adInfo: Any?) {
        if (adInfo is AdValue) {
            // AdValue reports micros, so dividing by one million gives currency units: valueMicros
            // 1,500,000 gives 1.5.
            val revenue = adInfo.valueMicros / 1E06
            val bundle = Bundle()
            bundle.putDouble(StringDecoder.decode(byteArrayOf()), revenue)
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            // The numeric precisionType becomes a string label for codes 0 to 3, and any other
            // code gets the fallback label.
            bundle.putString(StringDecoder.decode(byteArrayOf()), when (adInfo.precisionType) {
                0 -> StringDecoder.decode(byteArrayOf())
                1 -> StringDecoder.decode(byteArrayOf())
                2 -> StringDecoder.decode(byteArrayOf())
                3 -> StringDecoder.decode(byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf())
            })
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            // The bundle is changed after the first event is logged, so only the second event also
            // carries the ad unit id.
            bundle.putString(StringDecoder.decode(byteArrayOf()), adSession.adUnitId)
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            accumulateRevenue(StringDecoder.decode(byteArrayOf()), revenue)
        } else if (adInfo is MaxAd) {
            // MaxAd already reports revenue per impression, so it is used without scaling.
            val revenue = adInfo.revenue
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.adUnitId)
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.format.displayName)
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.networkName)
            bundle.putDouble(StringDecoder.decode(byteArrayOf()), revenue)
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            accumulateRevenue(StringDecoder.decode(byteArrayOf()), revenue)
        } else if (adInfo is TPAdInfo) {
            // TradPlus ecpm is a string priced per thousand impressions; dividing by 1000 gives
            // the value of one impression, e.g. "2.5" gives 0.0025, and a string that does not
            // parse gives 0.0 instead of throwing.
            val revenue = runCatching { adInfo.ecpm.toDouble() / 1000 }.getOrDefault(0.0)
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.adNetworkId)
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.placementAdType.toString())
            bundle.putString(StringDecoder.decode(byteArrayOf()), adInfo.adSourceName)
            bundle.putDouble(StringDecoder.decode(byteArrayOf()), revenue)
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            accumulateRevenue(StringDecoder.decode(byteArrayOf()), revenue)
        }
    }

    // Sums revenue per key; once the total reaches 0.01 it is reported and the stored sum reset.
    @JvmStatic
    fun accumulateRevenue(key: String, revenue: Double) {
        // Each key gets its own stored sum, so sums for different keys never mix.
        val cacheKey = "CONST_TAICHI_TROAS_CACHE" + key
        // Both the stored and the new value are taken as Float; a stored value that is not a
        // Number makes the cast throw.
        val total = (PrefsStore.read(0.0f, cacheKey) as Number).toFloat() + revenue.toFloat()
        // Worked case: stored 0.004 plus 0.003 is 0.007 and is written back; a further 0.005 makes
        // 0.012, which is logged as one event, and the sum returns to zero.
        if (total >= 0.01f) {
            val bundle = Bundle()
            bundle.putDouble(StringDecoder.decode(byteArrayOf()), total.toDouble())
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            AnalyticsProvider.getInstance().logEvent(bundle, StringDecoder.decode(byteArrayOf()))
            PrefsStore.write(cacheKey, 0.0f)
        } else {
            PrefsStore.write(cacheKey, total)
        }
    }

    /**
     * Returns the TradPlus ecpm precision, or an empty string when the extra is null, of another
     * type, or has no precision.
     */
    @JvmStatic
    fun ecpmPrecisionOf(adInfo: Any?): String {
        val precision = (adInfo as? TPAdInfo)?.ecpmPrecision
        return precision ?: ""
    }

    @JvmStatic
    fun trackAdDismissed(adSession: AdSession2) {
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.scene.sceneId)
        ))
    }

    /**
     * Formats the raw revenue per payload type and logs it straight to EventLogger, bypassing the
     * status pair that logPairs adds.
     */
    @JvmStatic
    fun logRevenueEvent(adSession: AdSession2, adInfo: Any?) {
        val revenueValue = when (adInfo) {
            is AdValue -> adInfo.valueMicros / 1000.0
            is MaxAd -> adInfo.revenue
            is TPAdInfo -> runCatching { adInfo.ecpm.toDouble() }.getOrDefault(0.0)
            else -> 0.0
        }
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
        val revenue = String.format(Locale.ENGLISH, StringDecoder.decode(byteArrayOf()), revenueValue)
        EventLogger.log(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), revenue),
            Pair(StringDecoder.decode(byteArrayOf()), ecpmPrecisionOf(adInfo))
        ))
    }

    /**
     * Fans one revenue callback out in order to EventLogger, AppsFlyer, the W3wU3 purchase call
     * and logRevenueToAnalytics; a failure in the W3wU3 step is caught and does not stop the last
     * step.
     */
    @JvmStatic
    fun trackAdRevenue(adSession: AdSession2, adInfo: Any?) {
        // A null payload sends nothing to any of the four sinks.
        if (adInfo == null) {
            return
        }
        // The logged value is per thousand: micros divided by 1000 (2,500 micros gives 2.5) or the
        // raw ecpm; a MaxAd matches neither branch and logs 0.0 here.
        val revenueValue = when (adInfo) {
            is AdValue -> adInfo.valueMicros / 1000.0
            is TPAdInfo -> runCatching { adInfo.ecpm.toDouble() }.getOrDefault(0.0)
            else -> 0.0
        }
        val revenueText = String.format(Locale.ENGLISH, StringDecoder.decode(byteArrayOf()), revenueValue)
        val adType = adSession.adType
        val policy = adSession.policy
        EventLogger.log(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName),
            Pair(StringDecoder.decode(byteArrayOf()), policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), revenueText),
            Pair(StringDecoder.decode(byteArrayOf()), ecpmPrecisionOf(adInfo))
        ))

        // Per-impression currency units for AppsFlyer: 2,500 micros gives 0.0025, and ecpm "2.5"
        // gives 0.0025 as well.
        val revenue = when (adInfo) {
            is AdValue -> adInfo.valueMicros / 1E06
            is TPAdInfo -> runCatching { adInfo.ecpm.toDouble() / 1000 }.getOrDefault(0.0)
            else -> 0.0
        }
        val adNetwork = adSession.label
        val adUnitId = adSession.adUnitId
        if (!AdSettings.appsFlyerDevKey.isBlank()) {
            // Only the TRADPLUS policy reports TradPlus as the mediation network; every other
            // policy reports AdMob.
            val mediationNetwork = if (policy == LoadPolicy.TRADPLUS) MediationNetwork.TRADPLUS
                else MediationNetwork.GOOGLE_ADMOB
            // A null session label is sent as an empty network name.
            val revenueData = AFAdRevenueData(adNetwork ?: "", mediationNetwork,
                StringDecoder.decode(byteArrayOf()), revenue)
            val params = HashMap<String, Any?>()
            params[StringDecoder.decode(byteArrayOf())] = adUnitId
            params[StringDecoder.decode(byteArrayOf())] = AdSettings.adTypeLabel(adType)
            AppsFlyerLib.getInstance().logAdRevenue(revenueData, params)
        }

        // Computed the same way as revenue; this copy is formatted to text so that BigDecimal can
        // be built from it.
        val purchaseValue = when (adInfo) {
            is AdValue -> adInfo.valueMicros / 1E06
            is TPAdInfo -> runCatching { adInfo.ecpm.toDouble() / 1000.0 }.getOrDefault(0.0)
            else -> 0.0
        }
        val purchaseText = String.format(Locale.ENGLISH, StringDecoder.decode(byteArrayOf()), purchaseValue)
        // Everything in this block runs inside runCatching, so a throw from the logger's
        // constructor, the BigDecimal parse or Currency.getInstance is swallowed.
        runCatching {
            val logger = W3wU3(AdSettings.getApplication(), null)
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            bundle.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            bundle.putString(StringDecoder.decode(byteArrayOf()), adSession.loadState.stateName)
            logger.wWwwU(StringDecoder.decode(byteArrayOf()), purchaseValue, bundle)
            // Parsing depends on the dot separator from the Locale.ENGLISH format; a comma would
            // make the BigDecimal constructor throw.
            val amount = BigDecimal(purchaseText)
            val currency = Currency.getInstance(StringDecoder.decode(byteArrayOf()))
            // The purchase call runs only while CrashReporter reports neither the logger instance
            // nor the W3wU3 class; a throw from the call is reported against the class, and
            // anything escaping that is reported against the instance.
            if (!CrashReporter.isReported(logger)) {
                try {
                    if (!CrashReporter.isReported(W3wU3::class.java)) {
                        try {
                            logger.vUUw3(amount, currency, bundle, false, null)
                        } catch (e: Throwable) {
                            CrashReporter.report(W3wU3::class.java, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.report(logger, e)
                }
            }
        }

        // Any exception from the analytics step is caught here and replaced by one logPairs event
        // with no pairs.
        if (runCatching { logRevenueToAnalytics(adSession, adInfo) }.exceptionOrNull() != null) {
            logPairs(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Logs a config's key and value through logPairs.
     */
    @JvmStatic
    fun trackAdConfig(config: AdConfig2) {
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), config.configKey),
            Pair(StringDecoder.decode(byteArrayOf()), config.configValue)
        ))
    }

    /**
     * Shared by nearly all trackers: passes the caller's pairs to EventLogger under the given
     * event key, after adding one derived pair when a particular key is present.
     */
    @JvmStatic
    fun logPairs(key: String, vararg pairs: Pair<String, String>) {
        // The value is not used further, but the cast throws ClassCastException if the lazy result
        // is not a Long.
        val cacheValue = revenueCache.value as Long
        val allPairs = pairs.toMutableList().apply {
            // Only the first pair with that key is considered, so later duplicates cannot change
            // the derived value.
            val statusMatch = pairs.firstOrNull { it.first == StringDecoder.decode(byteArrayOf()) }
            statusMatch?.let {
                // The derived value is one of two decoded strings, chosen by whether this pair's
                // value equals the key of the state SettingsLoader currently finds.
                val statusValue = if (SettingsLoader.findCurrentState().key == it.second) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                }
                // The extra pair goes after all the caller's pairs, so their order is kept.
                add(Pair(StringDecoder.decode(byteArrayOf()), statusValue))
            }
        }.toTypedArray()
        EventLogger.log(key, *allPairs)
    }

    /**
     * Records a load failure: counts it for LIMIT sessions and logs unit, type, scene, elapsed
     * time and policy.
     */
    @JvmStatic
    fun trackAdLoadFailed(adSession: AdSession2) {
        // Counted under a key separate from the show and click counters.
        if (adSession.policy == LoadPolicy.LIMIT) RequestGuard.recordDailyUse("limitLoadAdFail" + adSession.adType.name)
        val sceneInfo = adSession.sceneInfo
        val sceneId = adSession.scene
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.adType.typeName),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneTitle),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneType),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.elapsedSeconds()),
            Pair(StringDecoder.decode(byteArrayOf()), adSession.policy.policyName),
            Pair(StringDecoder.decode(byteArrayOf()), ""),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneId)
        ))
    }

    /**
     * Same event shape as the session trackers, but the caller supplies the load result and ad
     * source as plain strings.
     */
    @JvmStatic
    fun logAdEvent(adUnitId: String, adTypeName: String, adSource: String, sceneInfo: SceneInfo, loadResult: String, sceneId: SceneId) {
        logPairs(StringDecoder.decode(byteArrayOf()), *arrayOf(
            Pair(StringDecoder.decode(byteArrayOf()), adUnitId),
            Pair(StringDecoder.decode(byteArrayOf()), adTypeName),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneTitle),
            Pair(StringDecoder.decode(byteArrayOf()), sceneInfo.sceneType),
            Pair(StringDecoder.decode(byteArrayOf()), loadResult),
            Pair(StringDecoder.decode(byteArrayOf()), adSource),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneKey),
            Pair(StringDecoder.decode(byteArrayOf()), sceneId.sceneId)
        ))
    }

    // The event names the ad callbacks report under.
    @JvmStatic
    fun reportClick(adSession: AdSession2) = trackAdClicked(adSession)

    /**
     * Like trackShown, reportLoad, flush and record below, this forwards to trackAdShown, so each
     * call counts a LIMIT show, rewrites showParams and may send an AppsFlyer event.
     */
    @JvmStatic
    fun reportImpression(adSession: AdSession2) = trackAdShown(adSession)

    @JvmStatic
    fun trackShown(adSession: AdSession2) = trackAdShown(adSession)

    @JvmStatic
    fun reportLoad(adSession: AdSession2) = trackAdShown(adSession)

    @JvmStatic
    fun flush(adSession: AdSession2) = trackAdShown(adSession)

    @JvmStatic
    fun record(adSession: AdSession2) = trackAdShown(adSession)

    /**
     * Overloads record(AdConfig2): Kotlin picks it by argument type, so a config is logged, not
     * tracked as a show.
     */
    @JvmStatic
    fun record(config: AdConfig2) = trackAdConfig(config)

    @JvmStatic
    fun track(config: AdConfig2) = trackAdConfig(config)

    @JvmStatic
    fun onShowRequested(config: AdConfig2) = trackAdConfig(config)

    /**
     * Despite its name this forwards to trackAdRequest, which only logs and writes no state.
     */
    @JvmStatic
    fun reportShow(adSession: AdSession2) = trackAdRequest(adSession)

    /**
     * reportClose and the next four methods all log the same dismiss event.
     */
    @JvmStatic
    fun reportClose(adSession: AdSession2) = trackAdDismissed(adSession)

    @JvmStatic
    fun reportDismiss(adSession: AdSession2) = trackAdDismissed(adSession)

    @JvmStatic
    fun reportDestroy(adSession: AdSession2) = trackAdDismissed(adSession)

    @JvmStatic
    fun reportDestroyed(adSession: AdSession2) = trackAdDismissed(adSession)

    @JvmStatic
    fun onSessionFinished(adSession: AdSession2) = trackAdDismissed(adSession)

    /**
     * Both failure aliases and report(AdSession2) below count a LIMIT load failure, even when the
     * failure came from showing.
     */
    @JvmStatic
    fun reportShowFailed(adSession: AdSession2) = trackAdLoadFailed(adSession)

    @JvmStatic
    fun reportFailure(adSession: AdSession2) = trackAdLoadFailed(adSession)

    @JvmStatic
    fun report(adSession: AdSession2) = trackAdLoadFailed(adSession)

    /**
     * This overload skips the session trackers and goes straight to logPairs with the caller's key
     * and pairs.
     */
    @JvmStatic
    fun report(key: String, vararg pairs: Pair<String, String>) = logPairs(key, *pairs)

    @JvmStatic
    fun reportEvent(key: String, vararg pairs: Pair<String, String>) = logPairs(key, *pairs)

    /**
     * Overloads reportEvent(key, pairs) by parameter list and forwards unchanged to logAdEvent.
     */
    @JvmStatic
    fun reportEvent(adUnitId: String, adTypeName: String, adSource: String, sceneInfo: SceneInfo, loadResult: String, sceneId: SceneId) =
        logAdEvent(adUnitId, adTypeName, adSource, sceneInfo, loadResult, sceneId)

    @JvmStatic
    fun logEvent(key: String, vararg pairs: Pair<String, String>) = logPairs(key, *pairs)

    /**
     * Takes an array instead of varargs and spreads it into logPairs, so the status pair is still
     * added when its key is present.
     */
    @JvmStatic
    fun reportBatch(key: String, pairs: Array<Pair<String, String>>) = logPairs(key, *pairs)
}
