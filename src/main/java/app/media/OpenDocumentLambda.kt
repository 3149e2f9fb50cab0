/*
 * Bundles one document's arguments into a suspend function of a scope, so a caller can launch one
 * per document while passing the same semaphore to each.
 */
package app.media

import app.files.DownloadedFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

/** The suspend lambda that loadPages runs for one document: openDocumentContinuation under the shared limiter. */
internal class OpenDocumentContinuation(
    private val limiter: Semaphore,
    private val document: DownloadedFile,
    private val viewModel: ReaderViewModel,
    private val documents: MutableList<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // Unchecked cast: entries are not verified here.
        @Suppress("UNCHECKED_CAST")
        return openDocumentContinuation(limiter, document, viewModel, documents as MutableList<DownloadedFile>)
    }
}
