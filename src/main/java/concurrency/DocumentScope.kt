package concurrency

/** The channel that limits how many documents are scanned at once: a scan sends before and receives after. */
typealias DocumentScope = kotlinx.coroutines.channels.Channel<Any?>
