package app.di

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that runs [task] once it is launched. */
class CoroutineWrapper(
    val task: suspend (CoroutineScope) -> Unit,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task(scope)
    }
}
