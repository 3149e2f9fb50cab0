/*
 * Loads an app-open ad by running AppOpenAdLoadCoroutine inside a callbackFlow and collecting each
 * emitted session into a shared reference, which fetch returns once the flow completes.
 * getResponseInfo reads the response details back from the loaded payload.
 */
package app.ads3

import android.content.Context
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.init.MediationAdapterAdapter
import ads.session.AdSession2
import app.ads.AdConfig2
import app.ads.AdType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow

class AppOpenAdLoader(adType: AdType) : MediationAdapterAdapter(adType) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Suspends until the flow closes. If nothing is emitted, resultRef stays null and null is
     * returned. If several sessions arrive, the last one wins.
     */
    override suspend fun fetch(context: Context, config: AdConfig2): Any? {
        val startTime = System.currentTimeMillis()
        val adHolder = getEntry(config)
        val resultRef = Ref.ObjectRef<AdSession2?>()

        @Suppress("UNCHECKED_CAST")
        callbackFlow(AppOpenAdLoadCoroutine(this, adHolder, startTime, context, null) as suspend ProducerScope<AdSession2>.() -> Unit)
            .collect(AppOpenResultCollector(resultRef))

        return resultRef.element
    }

    override fun getResponseInfo(payload: Any?): ResponseInfo? {
        // A null payload yields null rather than a response.
        val ad = payload as AppOpenAd? ?: return null
        return ad.responseInfo
    }
}
