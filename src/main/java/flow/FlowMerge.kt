/*
 * Each collection applies retryWhen anew: on an upstream failure the predicate receives the
 * exception and an attempt count starting at 0, and true restarts the upstream from scratch while
 * false rethrows.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retryWhen

/**
 * [upstream], collected again after a failure as long as [predicate] (a compiled
 * `suspend FlowCollector.(Throwable, attempt: Long) -> Boolean`) says so.
 */
class FlowMerge(private val upstream: Flow<Any?>, private val predicate: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.retryWhen(predicate as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).collect(collector)
}
