package app.view

/** The one view lookup, under the name that this package's callers import. */
typealias ViewFinder = views.ViewFinder
