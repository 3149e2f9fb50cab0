/*
 * Fits both the retry-predicate shape and the catch-action shape of a flow. The three-argument
 * form always answers false, so a retry stops at once. The two-argument form emits nothing, so a
 * caught failure ends the flow quietly.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure step of the settings flow: it gives up, so a failure makes no further attempt and emits
 * nothing (the collected settings stay unset). Used as a retry predicate or as a catch action.
 */
class AdCallbackWrapper(arity: Int, completion: Any?, private val variant: Int) :
    suspend (FlowCollector<Any?>, Throwable, Long) -> Any?,
    suspend (FlowCollector<Any?>, Throwable) -> Any? {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Any? = false

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
    }
}
