/*
 * A coroutine body that, when invoked, runs task with the scope and drops its result.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that runs [task] (a coroutine body that takes the scope) once it is launched. */
class CoroutineWrapper(
    val task: Any,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // task must be a suspend lambda taking the scope, or the cast throws here, at run time.
        @Suppress("UNCHECKED_CAST")
        (task as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
