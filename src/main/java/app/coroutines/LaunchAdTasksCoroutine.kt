package app.coroutines

import app.files.DownloadedFile
import concurrency.DocumentScope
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
        documents.map { document ->
            scope.async { scanProtectedFile(limiter as DocumentScope, document, activity, protectedDocs) }
        }.awaitAll()
    }
}
