package fetchers

/** Fetches the data of one image model. */
interface Fetcher
