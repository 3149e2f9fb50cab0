package async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that work off the main thread runs on. */
object DispatcherPool {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
