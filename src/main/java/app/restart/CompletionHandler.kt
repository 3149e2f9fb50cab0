package app.restart

/** Told that one step of a multi-step job has finished. */
typealias CompletionHandler = () -> Unit
