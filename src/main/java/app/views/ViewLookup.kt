package app.views

/** The one view lookup, under the name that this package's callers import. */
typealias ViewLookup = views.ViewFinder
