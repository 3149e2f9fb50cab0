/*
 * Maps Google Mobile Ads results onto this program's ad-loading types for a ResourceLoader bound
 * to LoadPolicy.GOOGLE_ADS. Subclasses supply only getResponseInfo, which pulls a ResponseInfo out
 * of a session object. validate, toResult and keyOf all read their data from that ResponseInfo.
 * SDK errors become SceneInfo values, failed adapters in the mediation chain are logged through
 * AdRevenueReporter, and paid values are handed to a coroutine on the IO dispatcher.
 */
package ads.init

import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import app.ads.AdapterType
import app.ads.LoadPolicy
import ads.display.ResourceLoader
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.session.SceneInfo
import StringDecoder.StringDecoder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The load policy is fixed here, so subclasses differ only by the AdType they pass up and by how
 * they find the ResponseInfo.
 */
abstract class MediationAdapterAdapter(
    adType: AdType
) : ResourceLoader(LoadPolicy.GOOGLE_ADS, adType) {

    /**
     * Any AdError, including its LoadAdError subtype, yields its numeric code as a string, its
     * message and the error object itself. Any other input, null included, yields two decoded
     * placeholder strings and a null source.
     */
    fun toErrorInfo(throwable: Any?): SceneInfo {
        return when (throwable) {
            is LoadAdError -> {
                SceneInfo(
                    throwable.code.toString(),
                    throwable.message,
                    throwable
                )
            }
            is AdError -> {
                SceneInfo(
                    throwable.code.toString(),
                    throwable.message,
                    throwable
                )
            }
            else -> SceneInfo(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                null
            )
        }
    }

    /**
     * Returns null when the session holds no response. validate passes session.extra, while
     * toResult and keyOf pass their own argument straight through.
     */
    abstract fun getResponseInfo(session: Any?): ResponseInfo?

    final override fun validate(context: Context, config: AdConfig2, session: AdSession2) {
        super.validate(context, config, session)
        // A null result skips the reporting entirely, so validation then does nothing beyond the
        // base class.
        val result = getResponseInfo(session.extra)
        if (result != null) {
            // Report every adapter in the mediation chain that returned an error
            try {
                // Adapters without an adError are skipped, so one event is logged per failed
                // adapter. An exception thrown mid-loop ends the loop, so adapters after the
                // failing one go unreported.
                result.adapterResponses.forEach { adapterResponse ->
                    val adErrors = adapterResponse.adError
                    adErrors ?: return@forEach
                    // The underlying cause wins over the outer error. For example, an outer code
                    // of 3 with a cause whose code is 1 reports "1", together with the cause's
                    // message.
                    val errorCode = (adErrors.cause?.code ?: adErrors.code).toString()
                    val errorMessage = adErrors.cause?.message ?: adErrors.message
                    AdRevenueReporter.logEvent(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()) to session.adUnitId,
                        StringDecoder.decode(byteArrayOf()) to session.adType.typeName,
                        StringDecoder.decode(byteArrayOf()) to session.scene.sceneKey,
                        StringDecoder.decode(byteArrayOf()) to session.scene.sceneId,
                        StringDecoder.decode(byteArrayOf()) to adapterResponse.adSourceName,
                        StringDecoder.decode(byteArrayOf()) to errorCode,
                        StringDecoder.decode(byteArrayOf()) to errorMessage,
                    )
                }
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf())
                e.message
            }
        }
    }

    /**
     * Prefers mediationAdapterClassName and falls back to the loaded adapter's adSourceName. With
     * no response at all, the empty string goes to resolveAdapter, which gives OTHER unless an
     * earlier branch matches it.
     */
    final override fun toResult(session: Any?): AdapterType {
        val mediation = getResponseInfo(session)
        val name = mediation?.mediationAdapterClassName ?: mediation?.loadedAdapterResponseInfo?.adSourceName
        return resolveAdapter(name ?: "")
    }

    final override fun keyOf(session: Any?): String {
        // Uses only the loaded adapter's adSourceName, so two sessions served by the same source
        // share a key. A missing response gives the empty string.
        return getResponseInfo(session)?.loadedAdapterResponseInfo?.adSourceName ?: ""
    }

    fun reportPaidEvent(
        session: AdSession2,
        value: AdValue?,
    ) {
        // A missing paid value does nothing. Otherwise AdCallbackWrapper runs as the coroutine
        // body with the session, the value and this adapter, off the calling thread.
        value ?: return
        CoroutineScope(Dispatchers.IO).launch(block = AdCallbackWrapper(session, value, this))
    }

    final override fun isSupported(config: AdConfig2): Boolean {
        // A null payload gives false at once. Otherwise the entry must be loaded and within its
        // age window: 4.0 hours when defaultSource has ordinal 0, and 1.0 hour for any other
        // ordinal.
        val session = getEntry(config)
        // The validity window in hours depends on the ad type
        return if(session.payload == null) false else session.isLoaded() && session.isWithinHours(if (defaultSource.ordinal != 0) 1.0f else 4.0f)
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun resolveAdapter(name: String) :AdapterType {
            // Branches are checked top to bottom and the first match wins, so each check decodes
            // its key until one matches. Several keys map to the same AdapterType, and a name that
            // matches no key gives OTHER.
            return when(name){
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_A
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_B
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_B
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_C
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_D
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_D
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_C
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_A
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_E
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_F
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_G
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_H
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_B
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_E
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_D
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_C
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_F
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_D
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_F
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_H
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_F
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_I
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_C
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_F
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_I
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_J
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_E
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_D
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_I
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_A
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_C
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_J
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_G
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_E
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_J
                StringDecoder.decode(byteArrayOf()) -> AdapterType.NETWORK_I
                else -> AdapterType.OTHER
            }
        }

    }
}
