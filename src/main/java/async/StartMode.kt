package async

/** How a coroutine starts: kotlinx.coroutines' CoroutineStart, under the name this package's callers import. */
typealias StartMode = kotlinx.coroutines.CoroutineStart
