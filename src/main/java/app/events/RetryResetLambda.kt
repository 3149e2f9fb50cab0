/*
 * Handles a flow's error: for three decoded messages it clears the shared attempts counter when
 * the AdStateHolder queue is non-empty, and then it rethrows.
 */
package app.events

import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.ConcurrentLinkedQueue

class RetryResetLambda(
    val attempts: Ref.IntRef
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        // For these errors the attempt counter is reset while the queue still has entries
        when (cause.message) {
            StringDecoder.query(byteArrayOf()),
            StringDecoder.query(byteArrayOf()),
            StringDecoder.query(byteArrayOf()) -> {
                val logs = AdStateHolder.query.value as ConcurrentLinkedQueue<*>
                if (!logs.isEmpty()) {
                    attempts.element = 0
                }
            }
        }
        // Runs for every cause, so the new Exception keeps only the message and not the original
        // exception type or stack trace.
        throw Exception(cause.message)
    }
}
