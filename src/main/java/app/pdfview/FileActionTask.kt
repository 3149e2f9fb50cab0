package app.pdfview

import android.content.Context
import app.dispatch.ScanFileAction
import app.files.DownloadedFile
import app.restart.MediaScanHelper
import app.share.moveMediaFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Renames the open document to [newName]; [callback] gets the renamed entry once the rename is stored. */
class FileActionTask(
    private val viewModel: DocumentViewModel,
    private val file: DownloadedFile,
    private val newName: String,
    private val context: Context,
    private val callback: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaScanHelper.addPath(file.folder + File.separator + newName)
        val onMoved = ScanFileAction(file, viewModel, newName, callback as ReaderActionHandler, context)
        moveMediaFile(file, context, newName) { scan, stored -> onMoved.invoke(scan, stored) }
    }
}
