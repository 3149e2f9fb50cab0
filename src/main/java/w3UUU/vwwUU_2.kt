package w3UUU

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] with its exceptions handed to [action] (a flow's catch; obfuscated name kept). */
class vwwUU_2(
    private val upstream: Flow<Any?>,
    private val action: Function3<*, *, *, *>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val handler = action as suspend (FlowCollector<Any?>, Throwable) -> Unit
        upstream.catch { handler(this, it) }.collect(collector)
    }
}
