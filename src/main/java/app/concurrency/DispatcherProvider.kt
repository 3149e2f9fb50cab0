package app.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that file and database work runs on. */
object DispatcherProvider {
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
