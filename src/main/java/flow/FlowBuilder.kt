/*
 * Wraps Java-written load coroutines in callbackFlows: the block receives a ChannelBridge and
 * sends through it. Because callbackFlow fails if the block returns while the channel is still
 * open, a load must close it or suspend until it is closed.
 */
package flow

import ads.session.AdSession2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Builds the callback flows that the ad loads deliver their session through. */
object FlowBuilder {
    /** Runs [block], a load coroutine taking the producer scope, in a callback flow. */
    @JvmStatic
    fun build(block: Function2<*, *, *>): Flow<AdSession2?> = kotlinx.coroutines.flow.callbackFlow {
        @Suppress("UNCHECKED_CAST")
        val load = block as suspend (Any?) -> Unit
        @Suppress("UNCHECKED_CAST")
        load(ChannelBridge(this as ProducerScope<Any?>))
    }

    fun <T> callbackFlow(block: suspend (ProducerScope<T>) -> Unit): Flow<T> =
        kotlinx.coroutines.flow.callbackFlow { block(this) }
}
