/*
 * Turns each successful ResponseData into a completion check against the shared AdStateHolder log
 * queue. A failed response throws at once. Otherwise the buffer is drained into pendingCount, and
 * true is emitted downstream only when the queue is empty. A non-empty queue instead causes a
 * two-second delay and a thrown exception.
 */
package app.events

import app.api.ResponseData
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.delay

class RetryCollector(
    val downstream: FlowCollector<Any?>,
    val pendingCount: Ref.IntRef,
    val buffer: MutableList<Any?>,
    val lastValue: Ref.ObjectRef<*>,
    val attempts: Ref.IntRef
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ResponseData
        if (!response.isSuccess()) {
            throw Exception(StringDecoder.query(byteArrayOf()))
        }

        // Folds the buffer into the shared count before clearing it, e.g. 3 buffered items add 3
        // to pendingCount.
        pendingCount.element += buffer.size
        buffer.clear()

        val logs = AdStateHolder.query.value as ConcurrentLinkedQueue<*>
        if (logs.isEmpty()) {
            attempts.element = 0
            downstream.emit(true)
            return
        }

        // Queue not drained yet: wait, then fail this emission
        StringDecoder.query(byteArrayOf())
        lastValue.element.toString()
        delay(2000L)
        throw Exception(StringDecoder.query(byteArrayOf()))
    }
}
