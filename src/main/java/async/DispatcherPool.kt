package async

/** The dispatcher that work off the main thread runs on: the one DispatcherProvider, under this package's name. */
typealias DispatcherPool = app.concurrency.DispatcherProvider
