package app.loader

/** The image loader a request runs on: Coil's ImageLoader. */
typealias Callback = coil.ImageLoader
