/*
 * Gathers the outcomes of native ad load attempts. Once five have reported, it cancels the
 * collecting job, builds one combined session through NativeAdLoader.buildResult, and sends it to
 * the producer scope before closing the scope. Loaded ads accumulate in a shared list, while only
 * the most recent error is kept.
 */
package app.ads3

import ads.session.AdSession2
import ads.session.SceneInfo
import app.ads.AdConfig2
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

class LoadCountFunction(
    private val loadCount: Ref.IntRef,
    private val collector: Job,
    private val listener: ProducerScope<AdSession2>,
    private val adLoader: NativeAdLoader,
    private val adRequest: AdSession2,
    private val loadedAds: ArrayList<NativeAd>,
    private val lastResult: Ref.ObjectRef<Any?>,
    private val config: AdConfig2
) :
    Function2<NativeAd?, SceneInfo?, Unit> {

    override fun invoke(ad: NativeAd?, errorInfo: SceneInfo?) {
        // Every call counts, whether it brings an ad or an error, so three successes and two
        // failures also reach five.
        loadCount.element++

        ad?.let { loadedAds.add(it) }
        errorInfo?.let { lastResult.element = it }

        // The result is delivered once five load results have arrived.
        if (loadCount.element >= 5) {
            collector.cancel()

            // The error only affects the result when no ads were loaded, because buildResult
            // ignores it whenever the list is not empty.
            val resultInfo = lastResult.element as SceneInfo?

            val adItems = NativeAdLoader.buildResult(
                adLoader,
                adRequest,
                loadedAds,
                resultInfo,
                config.adType
            )
            listener.trySend(adItems)
            listener.close()
        }
    }

}
