package app.lifecycle.coroutines

/** The one CoroutineLauncher, under the name that this package's callers import. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
