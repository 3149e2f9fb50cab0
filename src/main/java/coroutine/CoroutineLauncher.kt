package coroutine

/** The one CoroutineLauncher, under the name that this package's callers import. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
