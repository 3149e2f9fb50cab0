/*
 * A suspend function object: each call runs the stored task once, and a null task makes the call
 * do nothing.
 */
package widgets

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body that runs [task] once it is launched. */
class NotificationOwner(
    val task: (suspend () -> Unit)?,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task?.invoke()
    }
}
