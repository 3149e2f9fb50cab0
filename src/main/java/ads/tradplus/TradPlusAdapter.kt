package ads.tradplus

import ads.display.ResourceLoader
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.session.SceneInfo
import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import app.ads.AdapterType
import app.ads.LoadPolicy
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.TPBanner
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.splash.TPSplash
import config.RevenueConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import StringDecoder.StringDecoder as XGenText
import tracking.AdjustConfig

// TradPlus adapter: maps ad info to network types, checks readiness, wraps errors and reports revenue.
abstract class TradPlusAdapter(
    adType: AdType
) : ResourceLoader(LoadPolicy.DEFAULT, adType) {
    /**
     * Declared final so subclasses cannot replace it; it adds no checks of its own and passes
     * everything to the ResourceLoader version.
     */
    final override fun validate(context: Context, cb: AdConfig2, config: AdSession2) {
        super.validate(context, cb, config)
    }

    // Maps the ad network id of the loaded ad to its network type.
    final override fun toResult(placement: Any?): AdapterType {
        // A placement that is not a TPAdInfo, or whose network id is null, matches no branch and
        // ends in TYPE_DEFAULT; branches are tried from top to bottom, so the first id that
        // matches decides the type.
        return when ((placement as? TPAdInfo)?.adNetworkId) {
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_57
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1567
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1629
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1632
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1660
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1698
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1601
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1602
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1691
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1692
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_49
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_50
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_51
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_52
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_53
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_54
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_55
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1574
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1575
            XGenText.decode(byteArrayOf()) -> AdapterType.TYPE_1574
            else -> AdapterType.TYPE_DEFAULT
        }
    }

    /**
     * Gives the ad source name of a TPAdInfo, or an empty string when the item is null or of
     * another type, so callers always get a non-null key.
     */
    final override fun keyOf(item: Any?): String {
        return (item as? TPAdInfo)?.adSourceName ?: ""
    }

    /**
     * An entry counts as usable only when three checks hold at once: the SDK object reports ready,
     * the entry is marked loaded, and it is still inside its age limit.
     */
    final override fun isSupported(cb: AdConfig2): Boolean {
        val state = getEntry(cb)
        // Any payload that is not one of the four TradPlus ad classes counts as ready, so only a
        // null payload fails here; the loaded and age checks still apply.
        val ready = when (val r = state.payload) {
            null -> false
            is TPInterstitial -> r.isReady
            is TPSplash -> r.isReady
            is TPNative -> r.isReady
            is TPBanner -> r.isReady
            else -> true
        }
        // The age limit depends on defaultSource: 4 hours when its ordinal is 0, otherwise 1 hour.
        // An entry loaded 2 hours ago passes when the ordinal is 0 and fails with any other
        // ordinal.
        val use = ready &&
                state.isLoaded() &&
                state.isWithinHours(if (defaultSource.ordinal != 0) 1f else 4f)
        XGenText.decode(byteArrayOf())
        cb.name
        state.isPending()
        return use
    }

    companion object {
        /**
         * JvmField makes DEFAULT_INDEX a plain static field on TradPlusAdapter for Java callers,
         * with no getter on the companion.
         */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }

    /** wrapError, under the name the TradPlus load listeners call. */
    fun buildErrorInfo(payload: Any?): SceneInfo = wrapError(payload)

    /**
     * A TPAdError becomes a SceneInfo holding its numeric code as text, its message and the error
     * itself; any other payload, including null, gives a SceneInfo built from fixed strings with
     * no error attached.
     */
    fun wrapError(payload: Any?): SceneInfo {
        val custom = (payload as? TPAdError)
        return if (custom != null)
            SceneInfo(
                custom.errorCode.toString(),
                custom.errorMsg,
                custom
            ) else SceneInfo(
            XGenText.decode(byteArrayOf()),
            XGenText.decode(byteArrayOf()),
            null
        )
    }

    // Reports ad revenue on a background coroutine.
    /** trackRevenue, under the name the interstitial show listener calls. */
    fun recordRevenue(adConfig: AdSession2, adInfo: TPAdInfo?) = trackRevenue(adConfig, adInfo)

    fun trackRevenue(adConfig: AdSession2, adInfo: TPAdInfo?) {
        // The call returns at once and the reporting runs on a new IO coroutine; no Job or scope
        // is kept, so the caller cannot cancel it or see its failures.
        CoroutineScope(Dispatchers.IO).launch {
            // Prefer direct reporting when only the primary measurement path is active.
            if (RevenueConfig.usePrimary() && !RevenueConfig.useSecondary()) {
                AdRevenueReporter.logRevenueEvent(adConfig, adInfo)
                // Ends the coroutine here, so neither the generic path nor Adjust receives this
                // event.
                return@launch
            }

            // Report through the generic tracking path first.
            AdRevenueReporter.trackAdRevenue(adConfig, adInfo)

            // Forward the same event to Adjust when it is configured.
            if (AdjustConfig.appToken().isNotBlank() && adInfo != null) {
                val adjustEvent = AdjustAdRevenue(XGenText.decode(byteArrayOf()))
                // The ecpm is converted to a Double and divided by 1000 because eCPM is a price
                // per thousand impressions; an ecpm of 2.5 is reported as 0.0025 for this single
                // impression.
                adjustEvent.setRevenue(adInfo.ecpm.toDouble() / 1000.0, XGenText.decode(byteArrayOf()))
                // The network, unit and placement fields are copied from the TPAdInfo's source
                // name, ad unit id and format.
                adjustEvent.adRevenueNetwork = adInfo.adSourceName
                adjustEvent.adRevenueUnit = adInfo.tpAdUnitId
                adjustEvent.adRevenuePlacement = adInfo.format
                Adjust.trackAdRevenue(adjustEvent)
            }
        }
    }
}
