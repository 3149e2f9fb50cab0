/*
 * Acts as a retry predicate for a flow. Every call appends a numbered entry to the shared log
 * queue. It returns true for one decoded message, and for any other cause it allows retries only
 * while the shared attempts counter is below three.
 */
package app.events

import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class RetryLogLambda(
    val retryNumber: AtomicInteger,
    val logs: ConcurrentLinkedQueue<Any?>,
    val attempts: Ref.IntRef,
    val lastValue: Ref.ObjectRef<*>
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        val logEntry = "Retry #${retryNumber.incrementAndGet()}, cause: ${cause.message}"
        logs.add(logEntry)

        return when (cause.message) {
            StringDecoder.query(byteArrayOf()) -> true
            else -> {
                // Counter values 0, 1 and 2 pass and become 1, 2 and 3; at 3 the call returns
                // false.
                val withinLimit = attempts.element < 3
                if (withinLimit) {
                    attempts.element += 1
                    StringDecoder.query(byteArrayOf())
                    lastValue.element.toString()
                }
                withinLimit
            }
        }
    }
}
