package loaders

/** Fetches the data of one item. */
interface DataFetcher
