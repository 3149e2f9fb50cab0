/*
 * One step: takes a LoaderRegistry and returns a non-null Loader.
 */
package loaders

/** Builds a [Loader] with the loaders of [LoaderRegistry]. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}
