/*
 * Wraps a reportAnalytics call for one file as a suspend block that a coroutine launch can take.
 * It passes VERBOSE as the level and ViewMode.mode as the route.
 */
package app.restart

import app.files.DownloadedFile
import app.launch.Level
import app.launch.ViewMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** InstallRecordSync's daily popup about [file], a frequent file (route ViewMode.mode, level VERBOSE). */
class AppOpenLoadContinuation(private val file: DownloadedFile, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportAnalytics(file, Level.VERBOSE, ViewMode.mode)
}
