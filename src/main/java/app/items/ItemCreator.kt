package app.items

/** Makes the [Item] for a request's data: Coil's Fetcher.Factory for any data. */
typealias ItemCreator = coil.fetch.Fetcher.Factory<Any>
