package app.loader

/** Loads a uri with the fetcher [factory] makes for it. */
class FactoryLoader(val factory: UriFetcherFactory) : DataLoader
