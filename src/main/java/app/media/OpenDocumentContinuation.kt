/*
 * Tests whether MuPDF can open a downloaded document and appends it to the caller's list if it
 * can. The semaphore limits how many of these checks run at once.
 */
package app.media

import android.app.Application
import kotlinx.coroutines.sync.Semaphore as DocumentScope
import app.files.DownloadedFile
import com.pdf.pro.MuPDFCore

internal suspend fun openDocumentContinuation(
    source: DocumentScope,
    document: DownloadedFile,
    viewModel: ReaderViewModel,
    documents: MutableList<DownloadedFile>,
): Any {
    source.acquire()
    // Only documents that MuPDF can open are added to the list.
    val loaded =
        try {
            MuPDFCore(viewModel.getApplication<Application>(), document.path)
        } catch (error: Throwable) {
            null
        }
    if (loaded != null) {
        documents.add(document)
    }
    // The core is only a probe and is destroyed straight away, so the list keeps the file, not the
    // open core.
    loaded?.onDestroy()
    // release() returns Unit, and that becomes the function's Any result.
    return source.release()
}
