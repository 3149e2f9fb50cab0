/*
 * Loads AdMob native ads for a MediationAdapterAdapter subclass and bridges the SDK's callbacks
 * into a suspending fetch through a callbackFlow. fetch builds an AdLoader whose native-ad
 * callback goes to CallbackAdapter and whose listener is NativeAdListener2. Both are given the
 * flow's producer, and whichever one closes it ends the collection. Before load delegates to the
 * base load, it tears down a NativeAd that is still held by the entry in stage 3.
 */
package app.ads3

import ads.init.MediationAdapterAdapter
import ads.revenue.report.AdRevenueReporter
import android.content.Context
import app.ads.AdConfig2
import app.ads.AdType
import ads.session.AdSession2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * NativeAdHandler
 *
 * Provides adapter-backed (AdMob) native ad loading and lifecycle handling.
 */
class NativeAdHandler(kind: AdType) : MediationAdapterAdapter(kind) {

    /** The ad kind and the load policy, under the names the listeners read them by. */
    val kind: AdType get() = defaultSource
    val settings get() = config

    override fun getResponseInfo(responseObject: Any?): ResponseInfo? {
        // The nullable cast lets a null response through, but any other non-NativeAd object throws
        // ClassCastException.
        val ad = responseObject as NativeAd?
        return ad?.responseInfo
    }

    override suspend fun fetch(context: Context, request: AdConfig2): Any? {
        val startTime = System.currentTimeMillis()
        val adRequest = getEntry(request)
        var output: Any? = null
        // collect runs until the producer is closed. output keeps the last value sent, or null if
        // the flow closes without sending one.
        callbackFlow<AdSession2> {
            val nativeAdOptions2 = NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build()
            AdLoader.Builder(context, adRequest.adUnitId)
                .forNativeAd(CallbackAdapter(this, adRequest.adUnitId, adRequest, request))
                .withNativeAdOptions(nativeAdOptions2)
                .withAdListener(NativeAdListener2(this@NativeAdHandler, adRequest, request, context, this, adRequest.adUnitId, startTime))
                .build()
                .loadAd(AdRequest.Builder().build())
            // Keeps the producer open until a callback closes it. The close block is empty, so
            // cancellation cleans up nothing.
            awaitClose {  }
        }.collect { output = it }
        return output
    }

    /**
     * Releases the entry's native ad when it is in stage 3, then loads as usual.
     */
    override fun load(context: Context, request: AdConfig2, i: Int, u: SuspendValueHolder?): DisposableAction {
        // Only a non-pending entry holding a NativeAd in stage 3 is released. The close is
        // reported to revenue before the ad is destroyed and the entry is reset.
        val ad = getEntry(request)
        if (!ad.isPending()) {
            val nativeAd = ad.payload as NativeAd?
            if (nativeAd != null && ad.stage == 3) {
                AdRevenueReporter.reportClose(ad)
                nativeAd.destroy()
                ad.reset()
            }
        }
        return super.load(context, request, i, u)
    }
}

/** The name a load policy's ad unit is reported under. */
internal val app.ads.LoadPolicy.unitId: String get() = key
