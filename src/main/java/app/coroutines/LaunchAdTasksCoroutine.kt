/*
 * Scans the documents in parallel: one async per document runs scanProtectedFile with a shared
 * channel, and invoke returns once every scan has finished.
 */
package app.coroutines

import app.files.DownloadedFile
import concurrency.DocumentScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Semaphore
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Checks every one of [documents] at once, as far as [limiter] lets them run, and collects those
 * that need a password into [protectedDocs].
 */
class LaunchAdTasksCoroutine(
    val documents: List<DownloadedFile>,
    val limiter: Any?,
    val activity: VachodoActivity,
    val protectedDocs: MutableList<DownloadedFile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scans share a channel as wide as the limiter's permits: each sends before and receives after
        val slots: DocumentScope = Channel((limiter as Semaphore).availablePermits)
        // awaitAll throws the first failure if any scan fails.
        documents.map { document ->
            scope.async { scanProtectedFile(slots, document, activity, protectedDocs) }
        }.awaitAll()
    }
}
