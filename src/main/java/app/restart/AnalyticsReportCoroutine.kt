/*
 * Reports a downloaded file to analytics: its name and size become the values of a two-entry map,
 * which is enqueued together with the given level and view mode.
 */
package app.restart

import kotlinx.coroutines.Job as PdfDocumentHolder
import app.files.DownloadedFile
import app.launch.Level
import app.launch.PopupScheduler
import app.launch.ViewMode
import app.lifecycle.coroutines.ViewUtils
import StringDecoder.StringDecoder

/**
 * Enqueues an event carrying the name and size of [target].
 */
suspend fun reportAnalytics(target: DownloadedFile, level: Level = Level.TRACE, mode: ViewMode = ViewMode.DEFAULT) {
    // Inside this block, documentHolder, overlayState and enqueue resolve on PopupScheduler.
    with(PopupScheduler) {
        val holder: PdfDocumentHolder = documentHolder
        StringDecoder.decode(byteArrayOf())
        ViewUtils.toJsonString(target)
        val phase = if (overlayState < 63) StringDecoder.decode(byteArrayOf())
        else StringDecoder.decode(byteArrayOf())
        // The mode is wrapped in a one-element array, and the flag argument is always false.
        enqueue(level, arrayOf(mode), false, mapOf(
            StringDecoder.decode(byteArrayOf()) to target.name,
            StringDecoder.decode(byteArrayOf()) to target.size
        ))
    }
}
