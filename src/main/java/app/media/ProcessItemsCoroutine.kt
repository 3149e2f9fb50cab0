/*
 * loadPages returns a suspend function, which is invoked straight away in the same scope, so the
 * result is whatever that function returns.
 */
package app.media

import app.files.DownloadedFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The suspend lambda that ListPublishCoroutine runs in a child scope: loadPages of [items], sorted. */
class ProcessItemsCoroutine(
    private val items: List<*>,
    private val viewModel: ReaderViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        // Elements are not checked by this cast.
        @Suppress("UNCHECKED_CAST")
        return loadPages(items as List<DownloadedFile>, viewModel).invoke(scope)
    }
}
