package tasks

/** The one StartMode (async), under the name that this package's callers import. */
typealias StartMode = async.StartMode
