/*
 * Each collection applies the catch operator anew: only upstream failures reach the handler, which
 * may emit replacement values, while failures thrown by the collector itself pass through.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] whose failure is handed to [action] (a compiled `suspend FlowCollector.(Throwable) -> Unit`). */
class AdLoadCallback(private val upstream: Flow<Any?>, private val action: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
}
