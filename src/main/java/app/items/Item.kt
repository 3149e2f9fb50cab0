package app.items

/** Fetches the data of one image request: Coil's Fetcher. */
typealias Item = coil.fetch.Fetcher
