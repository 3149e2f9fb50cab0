/*
 * A new flow is built over the block at every collection, so each collector runs the block again
 * from its start.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow whose values come from [block], a compiled `suspend FlowCollector.() -> Unit`. */
class FlowWrapper(private val block: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
}
