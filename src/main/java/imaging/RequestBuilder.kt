/*
 * Callers set the public fields and then call build, which copies data, the fetcher factory and
 * any transformations into a Coil ImageRequest.Builder that already holds the target and the
 * memory cache key.
 */
package imaging

import android.content.Context
import android.widget.ImageView
import app.placeholder.Placeholders
import coil.fetch.Fetcher
import coil.request.ImageRequest
import coil.transform.Transformation

/** Collects the parts of one Coil image request (data, target, fetcher, transformations, cache key) and builds it. */
class RequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var data: Any? = null

    /** DEFAULT leaves the loader's own placeholder. */
    var placeholder: Placeholders? = null

    /** The fetcher factory and the data type that it fetches. */
    var fetcherFactory: Pair<Any, Class<*>>? = null

    /**
     * An empty list is skipped in build, which leaves the builder's own transformations untouched.
     */
    var transformations: List<Transformation> = emptyList()

    fun target(imageView: ImageView) {
        builder.target(imageView)
    }

    fun memoryCacheKey(key: String) {
        builder.memoryCacheKey(key)
    }

    /**
     * Sets only the memory cache key, exactly as memoryCacheKey does.
     */
    fun cacheKey(key: String) = memoryCacheKey(key)

    @Suppress("UNCHECKED_CAST")
    fun build(): ImageRequest {
        builder.data(data)
        // The unchecked casts let a factory for any data class be registered; Coil uses it for
        // data of that class.
        fetcherFactory?.let { (factory, type) ->
            builder.fetcherFactory(factory as Fetcher.Factory<Any>, type as Class<Any>)
        }
        if (transformations.isNotEmpty()) builder.transformations(transformations)
        return builder.build()
    }
}
