/*
 * Runs task as a suspend lambda with the scope as receiver, and drops its result.
 */
package app.di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [task], a coroutine body that takes the scope, inside the coroutine that it is launched with. */
class LaunchBlock(private val task: Any, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A task of any other type fails this cast only when the coroutine runs, not when the
        // block is built.
        @Suppress("UNCHECKED_CAST")
        (task as suspend CoroutineScope.() -> Any?).invoke(scope)
    }
}
