/*
 * Loads up to five native ads with one AdLoader request and hands a result to a callbackFlow
 * producer, which fetch reads with firstOrNull. Each native-ad callback adds a delay task to
 * callbacks and starts the shared lazy handler job. It then either posts the ad or, for a null ad,
 * posts an error session carrying holder.BASE_FLAG. Every send closes the producer, and ads that
 * arrive after that are destroyed. Closing or cancelling the flow cancels the handler through
 * awaitClose.
 */
package app.ads3

import android.content.Context
import ads.session.AdSession2
import app.ads.AdConfig2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlin.jvm.internal.Ref

/**
 * NativeAdLoadCoroutine
 *
 * Coroutine bridge that drives native ad loading and completes when ready.
 */
class NativeAdLoadCoroutine(
    private val holder: AdStateHolder,
    private val context: Context,
    private val adRequest: AdSession2,
    private val adType: AdConfig2,
) {
    /** The form NativeAdLoader builds it in. */
    constructor(loader: NativeAdLoader, ctx: Context, request: AdSession2, config: AdConfig2) :
        this(loader as AdStateHolder, ctx, request, config)

    /** Seconds to wait for each of the requested ads before the result is posted (none). */
    private val mRetryArray = IntArray(5)

    /** Runs the load in a callback flow and gives its result. */
    suspend fun fetch(): AdSession2? = callbackFlow { run(this) }.firstOrNull()

    /**
     * Suspends until the producer is closed, so it has to run as the body of a callbackFlow, as
     * fetch does.
     */
    suspend fun run(callback: ProducerScope<AdSession2>) {
        var retryCount = 0
        var nativeAd: NativeAd? = null
        val callbacks = mutableListOf<Deferred<Unit>>()

        // Sends whatever nativeAd holds at call time, possibly null, then closes. Later trySend
        // calls on the closed channel just return a failed result.
        fun postAd() {
            callback.trySend(AdSession2(adUnitId = adRequest.adUnitId, scene = adRequest.scene, adType = adType.type, payload = nativeAd, extra = nativeAd))
            callback.close()
        }

        // LAZY keeps the job idle until the first native-ad callback calls start; later start
        // calls have no effect.
        val handler = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.LAZY) {
            // Only positive entries count as waits. With all five entries zero, remaining is
            // empty, both loops are skipped, and postAd runs at once.
            val remaining = mRetryArray.filter { it > 0 }
            var index = 0
            while (index < remaining.size && index < callbacks.size && callbacks[index].isCompleted && isActive) {
                callbacks[index++].await()
            }
            // Stops if fewer completed tasks than positive waits were found, or if the job was
            // cancelled.
            if (index < remaining.size || !isActive) return@launch
            var delayTime = 0
            // The loop sleeps one second per tick up to the last positive entry in array order.
            // For example, with remaining [2,5] it awaits all tasks when the counter reads 2 and
            // posts after five sleeps; the value 5 itself is never matched.
            while (delayTime < (remaining.lastOrNull() ?: 0)) {
                if (delayTime++ in remaining) {
                    callbacks.forEach { it.await() }
                }
                coroutineContext.ensureActive()
                delay(1000L)
            }
            postAd()
        }
        // Called for each loaded native ad. count indexes mRetryArray, so it covers indices 0 to 4
        // for the five requested ads.
        val loadCount = loadCount@{ ad: NativeAd? ->
            val count = retryCount++
            callbacks.add(
                CoroutineScope(Dispatchers.Default).async(CoroutineName("delay")) {
                    // A zero entry still yields a task that finishes after 10 ms; any other entry
                    // is read as seconds.
                    if (mRetryArray[count] == 0) delay(10)
                    else delay(mRetryArray[count] * 1000L)
                }
            )
            handler.start()
            if (null != ad) {
                // An ad arriving after the producer has closed has no receiver, so it is destroyed
                // instead of kept.
                if (callback.isClosedForSend) return@loadCount ad.destroy()
                nativeAd = ad
                postAd()
            } else {
                callback.trySend(AdSession2(adUnitId = adRequest.adUnitId, scene = adRequest.scene, adType = adType.type, sceneInfo = holder.BASE_FLAG))
                callback.close()
            }
        }
        // The listener's LoadCountFunction receives the same handler, producer and config as the
        // native-ad callback.
        AdLoader.Builder(context, adRequest.adUnitId)
            .forNativeAd(loadCount::invoke)
            .withAdListener(AdLoadListener(holder as NativeAdLoader, adRequest, LoadCountFunction(Ref.IntRef(), handler, callback, holder, adRequest, ArrayList(), Ref.ObjectRef(), adType)))
            .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build())
            .build()
            .loadAds(AdRequest.Builder().build(), 5)
        // Keeps run suspended until the producer closes or the collector cancels, then cancels the
        // handler so its wait loop stops.
        callback.awaitClose { handler.cancel() }
    }

}
