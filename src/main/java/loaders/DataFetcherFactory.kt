/*
 * Builds one DataFetcher from a FetcherContext; the result may be null.
 */
package loaders

/** Makes the fetcher of an item with the loaders of [FetcherContext]. */
interface DataFetcherFactory {
    fun createFetcher(factory: FetcherContext): DataFetcher?
}
