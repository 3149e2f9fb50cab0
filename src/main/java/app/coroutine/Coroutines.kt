/*
 * Java-callable entry points for starting coroutines. launch forwards all four arguments to
 * CoroutineLauncher, using an empty context and default start when they are omitted. scopeOf
 * builds a fresh scope, with its own Job when the context has none.
 */
package app.coroutine

import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts coroutines (hands on to coroutine.CoroutineLauncher); [block]s are compiled suspend lambdas. */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = CoroutineLauncher.launch(scope, context, start, block)

    /** A scope of its own on [context]. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
