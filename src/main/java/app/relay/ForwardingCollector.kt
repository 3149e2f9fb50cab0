package app.relay

import kotlinx.coroutines.flow.FlowCollector

/** Hands every value on to [downstream]; [kind] tells which stream it collects. */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
