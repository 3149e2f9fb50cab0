/*
 * Loads the file with PDFBox using the view model's currentPath as the password, stores the
 * wrapped result on the view model and reports it.
 */
package app.pdfview

import app.document.ActionListener
import app.files.DownloadedFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.apache.pdfbox.Loader

/**
 * Opens [file] with the password the reader unlocked it with and keeps it, without its protection, as the
 * view model's prepared document; hands it (or null when it cannot be opened) to [onPrepared].
 */
class PrepareDocumentTask(
    private val file: DownloadedFile,
    private val viewModel: DocumentViewModel,
    private val onPrepared: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prepared = runCatching {
            val document = Loader.loadPDF(File(file.path), viewModel.currentPath)
            // PDFBox then drops encryption when this document is saved.
            document.isAllSecurityToBeRemoved = true
            ActionListener(document)
        }.getOrNull()
        // On failure, null replaces any earlier core before the callback runs.
        viewModel.pdfCore = prepared
        onPrepared(prepared)
    }
}
