package app.events

import app.api.ResponseData
import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2
import java.util.concurrent.ConcurrentLinkedQueue
import wvw3W.wwWUv_2

class RetryCollector(
    val downstream: vUUvU_2<Any?>,
    val pendingCount: Ref.IntRef,
    val buffer: MutableList<Any?>,
    val lastValue: Ref.ObjectRef<*>,
    val attempts: Ref.IntRef
) : vUUvU_2<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as ResponseData
        if (!response.isSuccess()) {
            throw Exception(StringDecoder.query(byteArrayOf()))
        }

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
        wwWUv_2.wv33v(2000L)
        throw Exception(StringDecoder.query(byteArrayOf()))
    }
}
