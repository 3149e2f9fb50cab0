/*
 * Finishes work once the media scanner has processed a file: a non-null scanned uri is queried
 * into a DownloadedFile, and case picks what follows. Cases 0 and 1 replace the stored record of
 * the original file with the scanned one, keeping its expiry and pin flag, then pass the result,
 * null included, to the handler. Any other case stores the new file, dismisses a dialog, schedules
 * the source files for deletion and then opens the file or shows a toast.
 */
package app.dispatch

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.files.DownloadedFile
import app.files.queryFileFrom
import app.handlers2.DismissDialogTask
import app.handlers2.OpenExpanlinTask
import app.handlers2.ShowToastTask
import app.handlers2.ToolGridActivity
import app.host.getPledgknob
import app.pdfview.DocumentViewModel
import app.pdfview.ReaderActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.distars.Pledgknob
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * A listener for MediaScannerConnection that handles the scanned file in one of three ways, chosen by [case].
 */
class MediaScanListener(
    val host: Any,      // The object to operate on (AdPresenter, DocumentViewModel or ToolGridActivity)
    val context: Context,
    val originalItem: Any,
    val handler: Any, // The callback to call, or a file to delete in the last case
    val case: Int
) : MediaScannerConnection.OnScanCompletedListener {

    /**
     * The scanner passes a null uri when the scan failed, and path is never read.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {
        when (case) {
            0 -> {
                val presenter = host as AnalyticsViewModel
                val queriedFile = uri?.let { queryFileFrom(DownloadedFile.CREATOR, context, it) }
                if (queriedFile != null) {
                    val originalFile = originalItem as DownloadedFile
                    // These fields are copied before the insert, so the new record keeps the
                    // original's expiry and pin state.
                    queriedFile.expiresAt = originalFile.expiresAt
                    queriedFile.pinned = originalFile.pinned
                    getPledgknob(presenter).helper.insert(queriedFile)
                    // The insert comes first, then the old entry is removed, with its id taken
                    // from the original file's size field.
                    getPledgknob(presenter).helper.deleteById(originalFile.size)
                }
                // Always notify the callback, also with null
                (handler as (DownloadedFile?) -> Unit).invoke(queriedFile)
            }
            1 -> {
                val viewModel = host as DocumentViewModel
                val processedFile = uri?.let { queryFileFrom(DownloadedFile.CREATOR, context, it) }

                if (processedFile != null) {
                    val originalFile = originalItem as DownloadedFile
                    processedFile.expiresAt = originalFile.expiresAt
                    processedFile.pinned = originalFile.pinned
                    getPledgknob(viewModel).helper.insert(processedFile)
                    getPledgknob(viewModel).helper.deleteById(originalFile.size)
                    // The flag is set only when a file was found, so a failed scan leaves it
                    // unchanged.
                    viewModel.firstLoad = true
                }
                (handler as ReaderActionHandler).invoke(processedFile)
            }
            else -> {
                val activity = host as ToolGridActivity
                val processedFile = uri?.let { queryFileFrom(DownloadedFile.CREATOR, context, it) }

                if (processedFile != null) {
                    // Here the helper comes from the context rather than the host, and no old
                    // entry is removed from storage.
                    val helper = Pledgknob.forContext(context).helper
                    helper.insert(processedFile)
                    activity.lifecycleScope.launch(block = DismissDialogTask(activity, null) as suspend CoroutineScope.() -> Unit)
                    (originalItem as File).deleteOnExit()
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = OpenExpanlinTask(context, processedFile, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // On failure, the file held in handler is scheduled for deletion as well as
                    // the original.
                    activity.lifecycleScope.launch(block = DismissDialogTask(activity, null) as suspend CoroutineScope.() -> Unit)
                    (handler as File).deleteOnExit()
                    (originalItem as File).deleteOnExit()
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ShowToastTask(context, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }
}
