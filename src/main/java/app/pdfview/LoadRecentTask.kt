/*
 * Three steps run in one coroutine: look up or store the entry, post it, then open and post the
 * document; postValue lets this run off the main thread.
 */
package app.pdfview

import android.content.Context
import app.files.DownloadedFile
import com.pdf.pro.MuPDFCore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Finds or stores the recent-file entry of a MediaStore id and publishes it to the view model, then opens
 * the file and publishes its document (null when it cannot be opened).
 */
class LoadRecentTask(
    private val viewModel: DocumentViewModel,
    private val context: Context,
    private val documentId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.addRecentFile(context, documentId)
        viewModel.recentFileLiveData.postValue(file)
        // A null entry posts a null document; any constructor failure also becomes null.
        viewModel.docLiveData.postValue(file?.let { runCatching { MuPDFCore(context, it.path) }.getOrNull() })
    }
}
