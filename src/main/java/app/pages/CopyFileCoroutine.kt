/*
 * Re-saves a downloaded PDF in place, encrypted with the given password, and reports the outcome
 * to the callback on the main thread.
 */
package app.pages

import app.coroutines.PdfActionLambda
import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import org.apache.pdfbox.io.MemoryUsageSetting
import java.io.File

suspend fun CoroutineScope.copy(file: DownloadedFile, viewModel: DocumentViewModel, lifecycle: PdfActionLambda, password: String) {
    val sourceFile = File(file.path)
    // A missing file reports false without loading anything.
    if (!sourceFile.exists()) {
        withContext(Dispatchers.Main) {
            lifecycle.action(false)
        }
        return
    }

    val result = runCatching {
        // The file is loaded with an empty password and a main-memory-only stream cache, and use
        // closes it after saving.
        Loader.loadPDF(sourceFile, "", MemoryUsageSetting.setupMainMemoryOnly().streamCache).use {
            DocumentViewModel.encryptAndSave(it!!, password, sourceFile)
        }
        true
    }.onFailure { exception ->
        exception.printStackTrace()
    }
    // Any exception from loading or saving has already been printed and yields false here.
    val completed = result.getOrDefault(false)

    withContext(Dispatchers.Main) {
        lifecycle.action(completed)
    }
}
