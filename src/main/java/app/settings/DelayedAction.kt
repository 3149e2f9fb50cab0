/*
 * A flow completion callback built from an arity, a continuation and a kind; its invoke leaves the
 * collector and the cause untouched and returns at once.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion step of an ad load flow; [kind] selects the step. Kind 4 has nothing to do: the
 * load's job completion handles the result.
 */
class DelayedAction(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
    }
}
