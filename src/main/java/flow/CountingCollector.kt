/*
 * The count rises before delivery and the abort follows it, so downstream sees the value before
 * collection stops; owner lets the caller tell its own abort from others.
 */
package flow

import flowcontrol.CollectionAbortedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the first value on to [collector], counts it in [consumed] and then aborts the upstream
 * collection with an exception marked by [owner].
 */
class CountingCollector(
    private val consumed: Ref.IntRef,
    private val collector: FlowCollector<Any?>,
    private val owner: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        consumed.element++
        collector.emit(value)
        throw CollectionAbortedException(owner)
    }
}
