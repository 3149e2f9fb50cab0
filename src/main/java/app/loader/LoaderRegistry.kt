/*
 * Loaders are keyed by the exact class pair; registering a pair again replaces its loader, and
 * unknown pairs give null.
 */
package app.loader

/** The data loaders registered by model and data class. */
class LoaderRegistry {
    private val loaders = HashMap<Pair<Class<*>, Class<*>>, DataLoader>()

    fun register(model: Class<*>, data: Class<*>, loader: DataLoader) {
        loaders[model to data] = loader
    }

    fun getLoader(model: Class<*>, data: Class<*>): DataLoader? = loaders[model to data]
}
