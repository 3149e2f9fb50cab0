/*
 * Looks up a loader by model class and data class, possibly null.
 */
package loaders

/** The loaders available to a fetcher factory, by model and data type. */
interface FetcherContext {
    fun create(model: Class<*>, data: Class<*>): Any?
}
