/*
 * Returns a non-null Loader for each pair of model class and data class.
 */
package loaders

/** The loaders of the image loader, by model and data type. */
interface LoaderRegistry {
    fun loaderFor(model: Class<*>, data: Class<*>): Loader
}
