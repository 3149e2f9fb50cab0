package coroutines

/** The one-shot result that an ad's show step reports to. */
typealias PendingResult = app.lifecycle.coroutines.SuspendValueHolder
