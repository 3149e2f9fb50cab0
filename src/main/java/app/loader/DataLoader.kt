package app.loader

/** Loads the data of a model (a uri, a resource id) through a fetcher. */
interface DataLoader
