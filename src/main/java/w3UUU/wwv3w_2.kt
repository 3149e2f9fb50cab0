package w3UUU

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * `flow(block)` of kotlinx.coroutines (obfuscated name kept): a flow whose values [block] emits. [block] is a
 * compiled suspend lambda (FlowCollector, Continuation) -> Any?.
 */
class wwv3w_2(private val block: Function2<*, *, *>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val emitter = block as suspend (FlowCollector<Any?>) -> Unit
        flow { emitter(this) }.collect(collector)
    }
}
