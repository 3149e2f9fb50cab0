/*
 * Bridges a coroutine Deferred to the future that CallbackToFutureAdapter builds: attachCompleter
 * registers a completion handler and returns the tag, and that handler later settles the future
 * with the Deferred's outcome.
 */
package handlers

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * Completes a future from [target]; [kind] picks what target is. Kind 24: target is a Deferred, and the
 * future takes its value, its failure or its cancellation. [tag] names the future in its toString.
 */
class PaidEventHandler(
    private val kind: Int,
    private val target: Any?,
    private val tag: Any?,
) : CallbackToFutureAdapter.Resolver<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            24 -> {
                val deferred = target as Deferred<*>
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        // A null cause means normal completion, the one case in which getCompleted
                        // returns instead of throwing. Cancellation has to be tested before the
                        // general branch because it is also a Throwable.
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
            }
        }
        return tag
    }
}
