package loaders

/** A fetcher that hands on to the [factory] that made it. */
class FetcherWrapper(@JvmField val factory: Any?) : DataFetcher
