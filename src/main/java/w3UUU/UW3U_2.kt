package w3UUU

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/** Renamed flow builders and operators of kotlinx.coroutines; each hands on to the library. */
object UW3U_2 {
    /**
     * `callbackFlow(block)`: a flow whose values [block] sends from callbacks until the flow is
     * closed. [block] is a compiled suspend lambda (ProducerScope, Continuation) -> Any?.
     */
    @JvmStatic
    fun <T> wWwvw(block: Function2<ProducerScope<T>, Continuation<Unit>, Any?>): Flow<T> {
        @Suppress("UNCHECKED_CAST")
        return callbackFlow(block as suspend ProducerScope<T>.() -> Unit)
    }

    /** `flow.first()`. */
    @JvmStatic
    suspend fun <T> vUUw3(flow: Flow<T>): T = flow.first()
}
