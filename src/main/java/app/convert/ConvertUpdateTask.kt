package app.convert

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The step TaskDispatcher case 16 runs on a new document list of [viewModel]. Nothing builds that case: the
 * list reaches EmingalloActivity through app.convert.ActivityCallback kind 0, so there is nothing left to do.
 */
class ConvertUpdateTask(
    private val viewModel: ConvertViewModel,
    private val items: List<*>?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
