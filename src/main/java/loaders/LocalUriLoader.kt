package loaders

/** Loads local uris through the fetchers [factory] makes. */
class LocalUriLoader(@JvmField val factory: UriFetcherFactory) : Loader
