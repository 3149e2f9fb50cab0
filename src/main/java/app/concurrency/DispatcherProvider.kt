package app.concurrency

/** The one DispatcherProvider (file and database work runs on its background dispatcher), under the name that this package's callers import. */
typealias DispatcherProvider = tasks.DispatcherProvider
