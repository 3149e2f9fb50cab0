/*
 * Exposes the app-open load as a Function2 of producer scope and continuation, the type a
 * one-argument suspend lambda implements, by delegating to the lambda that loadBlock builds. The
 * continuation given to the constructor is not used.
 */
package app.ads3

import ads.session.AdSession2
import android.content.Context
import flow.ChannelBridge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The load block of an app-open ad's callback flow, a suspend (ProducerScope) block: runs
 * [loadAppOpenAd] with the flow's producer scope seen under the names the load callbacks use.
 */
@Suppress("UNCHECKED_CAST")
class AppOpenAdLoadCoroutine(
    loader: AppOpenAdLoader,
    adHolder: AdSession2,
    startTime: Long,
    context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ProducerScope<AdSession2>, Continuation<Unit>, Any?> by (
    loadBlock(loader, adHolder, startTime, context) as Function2<ProducerScope<AdSession2>, Continuation<Unit>, Any?>
)

/**
 * The scope cast is unchecked and cannot fail. The bridge, however, is cast to
 * ProducerScope<AdSession2>, so ChannelBridge must be a ProducerScope or the call throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun loadBlock(
    loader: AppOpenAdLoader,
    adHolder: AdSession2,
    startTime: Long,
    context: Context,
): suspend (ProducerScope<AdSession2>) -> Unit = { scope ->
    val bridge = ChannelBridge(scope as ProducerScope<Any?>)
    loader.loadAppOpenAd(bridge as ProducerScope<AdSession2>, adHolder, startTime, context)
}
