/*
 * Loads native ads for one ad type by running a NativeAdLoadCoroutine inside a cold flow. Its
 * single emission is collected into a holder, which fetch then returns. Each fetch increments an
 * attempt counter and appends to an in-memory debug log. The companion's buildResult, which the
 * load-counting callback uses, turns a batch of loaded NativeAds into a success session holding
 * the list, or into an error session when the list is empty.
 */
package app.ads3

import ads.init.MediationAdapterAdapter
import ads.session.AdSession2
import ads.session.SceneInfo
import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flow

class NativeAdLoader(adType: AdType) : MediationAdapterAdapter(adType), AdStateHolder {

    /** No error info of its own: a failed multi-native load reports none. */
    override val BASE_FLAG: SceneInfo? get() = null

    /**
     * Grows with every fetch and every built result, and is never trimmed in this class.
     */
    private val debugLog = arrayListOf<String>()

    private var loadAttempts = 0

    override suspend fun fetch(
        ctx: Context,
        request: AdConfig2
    ): AdSession2? {
        loadAttempts++
        debugLog.add("NativeAd load try #$loadAttempts")
        val adRequest = this.getEntry(request)
        val holder = Ref.ObjectRef<AdSession2?>()
        // The flow is cold, so the loading coroutine only runs when collect is called below.
        val flow = flow {
            val adView = NativeAdLoadCoroutine(
                loader = this@NativeAdLoader,
                ctx = ctx,
                request = adRequest,
                config = request
            ).fetch()

            emit(adView)
        }
        // collect suspends until the flow completes. The holder then keeps the single emitted
        // value, which may be null.
        flow.collect(ResultCollector(holder))
        return holder.element
    }

    /**
     * Reads the response info from the first NativeAd of a loaded list. A null or empty list
     * yields null, and an element that is not a NativeAd throws.
     */
    override fun getResponseInfo(ad: Any?): ResponseInfo? {
        return (ad as List<*>?)?.firstOrNull()?.let { (it as NativeAd).responseInfo }
    }

    companion object {

        /**
         * This companion constant is a separate Int that merely shares its name with the instance
         * property above.
         */
        const val BASE_FLAG = 0b00000000

        @JvmStatic
        fun buildResult(
            loader: NativeAdLoader,
            session: AdSession2,
            ads: ArrayList<NativeAd>,
            info: SceneInfo?,
            adType: AdType,
        ): AdSession2 {
            val loaded = ads.size
            loader.debugLog.add("Last loaded count: $loaded")
            // Any loaded ad makes the batch a success. For example, with two of five loaded, the
            // list of two becomes the result and the error info is dropped.
            return if (ads.isNotEmpty()) {
                AdSession2(
                    adUnitId = session.adUnitId,
                    scene = session.scene,
                    adType = adType,
                    adInfo = ads,
                    adView = ads
                )
            } else {
                AdSession2(
                    adUnitId = session.adUnitId,
                    scene = session.scene,
                    adType = adType,
                    errorInfo = info,
                    startTimeMillis = 60000L,
                )
            }
        }
    }

}
