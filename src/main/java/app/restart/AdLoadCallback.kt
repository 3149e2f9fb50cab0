/*
 * Wraps a reportAnalytics call for one file as a suspend block that a coroutine launch can take,
 * with no level or route passed.
 */
package app.restart

import app.files.DownloadedFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** InstallRecordSync's popup about [file], a file left unopened today (route ViewMode.defaultMode, level TRACE). */
class AdLoadCallback(private val file: DownloadedFile, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportAnalytics(file)
}
