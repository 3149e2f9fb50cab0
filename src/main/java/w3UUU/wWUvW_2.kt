/*
 * Wraps one upstream flow in a single kotlinx.coroutines operator picked by the constructor
 * overload, and collecting the wrapper collects that composed flow. The private primary
 * constructor only stores the finished flow, so the operator is attached once and runs afresh on
 * every collection.
 */
package w3UUU

import app.settings.DelayedAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * Flow operators of kotlinx.coroutines merged under one name (obfuscated name kept); the types of the
 * two arguments say which one, and each hands on to the library:
 * (action, upstream) = onStart, (upstream, retry predicate) = retryWhen, (upstream, DelayedAction) =
 * onCompletion, (upstream, any other (collector, Throwable) step) = catch.
 */
class wWUvW_2 private constructor(private val flow: Flow<Any?>) : Flow<Any?> {

    constructor(action: suspend (FlowCollector<Any?>) -> Unit, upstream: Flow<Any?>) :
        this(upstream.onStart(action))

    /**
     * The retryWhen receiver is the downstream collector, passed as the predicate's first
     * argument; attempt starts at 0, so true on attempt 0 means the first resubscription.
     */
    constructor(upstream: Flow<Any?>, predicate: suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean) :
        this(upstream.retryWhen { cause, attempt -> predicate(this, cause, attempt) })

    constructor(upstream: Flow<Any?>, action: DelayedAction) :
        this(upstream.onCompletion { cause -> action(this, cause) })

    /**
     * Any three-argument function is accepted and cast to a suspend (collector, Throwable) step;
     * catch calls it only for upstream failures, never for those thrown downstream.
     */
    constructor(upstream: Flow<Any?>, action: Function3<*, *, *, *>) :
        this(upstream.catch { cause ->
            @Suppress("UNCHECKED_CAST")
            (action as suspend (FlowCollector<Any?>, Throwable) -> Unit)(this, cause)
        })

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
