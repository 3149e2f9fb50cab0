/*
 * Runs a block after a delay on the timer of a context's dispatcher: wWwvU captures the context's
 * interceptor and wv33w schedules with it. A dispatcher implementing Delay does the waiting
 * through invokeOnTimeout; any other, or none, gets a coroutine on Dispatchers.Default that waits
 * and then runs the block on that pool.
 */
package wvw3W

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The timer of a coroutine context, for running blocks after a delay. */
object wwWUv_2 {
    /** The timer of [context]: the one of its dispatcher when it keeps time, else a default one. */
    @JvmStatic
    fun wWwvU(context: CoroutineContext): Timer = Timer(context[ContinuationInterceptor])

    /** Runs blocks after a delay, on the dispatcher's own timer where it has one. */
    class Timer internal constructor(private val interceptor: ContinuationInterceptor?) {
        /** Runs [block] after [timeMillis]; disposing the handle cancels it. */
        @OptIn(InternalCoroutinesApi::class)
        fun wv33w(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            if (interceptor is Delay) return interceptor.invokeOnTimeout(timeMillis, block, context)
            val job = CoroutineScope(Dispatchers.Default).launch {
                delay(timeMillis)
                block.run()
            }
            // Cancelling before the delay ends keeps the block from running; after it has run,
            // disposing has no effect.
            return DisposableHandle { job.cancel() }
        }
    }
}
