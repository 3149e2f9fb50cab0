/*
 * All three constructor values are only stored as public properties; invoke reads none of them.
 */
package app.clicks

import kotlin.coroutines.Continuation

/**
 * Reports a document of [size] bytes that [viewModel]'s screen has opened. The report goes to
 * analytics, which is not rebuilt, so running it only completes.
 */
class BannerAdHandler(
    val viewModel: SessionViewModel,
    val size: Long,
    val completion: Continuation<Any?>?
) : suspend () -> Unit {
    override suspend fun invoke() {
    }
}
