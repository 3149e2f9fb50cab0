/*
 * Runs a coil image request through its interceptor list in order. proceed hands the interceptor
 * at index a copy of this chain pointing at index + 1, and each interceptor calls proceed on that
 * copy to reach the next. withSize and withRequest copy the chain at the same index.
 */
package loader

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/** The image loader's interceptor chain: [load] hands the request to the interceptor at [index], then on. */
class BitmapLoadTask(
    private val initialRequest: ImageRequest,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val request: ImageRequest,
    override val size: Size,
    private val eventListener: EventListener,
    private val isPlaceholderCached: Boolean,
) : Interceptor.Chain {
    override fun withSize(size: Size): Interceptor.Chain =
        BitmapLoadTask(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)

    override fun withRequest(request: ImageRequest): Interceptor.Chain =
        BitmapLoadTask(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)

    suspend fun load(request: ImageRequest): ImageResult = proceed(request)

    /**
     * The last interceptor must return a result without proceeding, since a further call reads
     * past the end of the list and throws.
     */
    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(
            BitmapLoadTask(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        )
}
