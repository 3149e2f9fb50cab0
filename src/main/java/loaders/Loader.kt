package loaders

/** A loader that a [LoaderFactory] builds for the registry it is given. */
interface Loader
