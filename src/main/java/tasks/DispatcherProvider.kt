/*
 * Exposes Dispatchers.IO as the shared background dispatcher.
 */
package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that work off the main thread runs on. */
object DispatcherProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
