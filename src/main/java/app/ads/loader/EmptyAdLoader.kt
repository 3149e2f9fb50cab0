package app.ads.loader

/** The value a factory gives when it has nothing to make. */
object EmptyAdLoader
