package app.events

import StringDecoder.StringDecoder
import kotlin.jvm.internal.Ref
import w3UUU.vUUvU_2
import java.util.concurrent.ConcurrentLinkedQueue

class RetryResetLambda(
    val attempts: Ref.IntRef
) : suspend (vUUvU_2<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: vUUvU_2<Any?>, cause: Throwable) {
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
        throw Exception(cause.message)
    }
}
