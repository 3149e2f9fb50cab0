package app.pages

import app.coroutines.PdfActionLambda
import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun CoroutineScope.copy(file: DownloadedFile, viewModel: DocumentViewModel, lifecycle: PdfActionLambda, password: String) {
    val sourceFile = File(file.path)
    if (!sourceFile.exists()) {
        withContext(Dispatchers.Main) {
            lifecycle.action(false)
        }
        return
    }

    val result = runCatching {
        WU33v.wWwvv_2.wWwvw(sourceFile, "", W33v.wWwvv_2.wWwvv()).use {
            DocumentViewModel.encryptAndSave(it!!, password, sourceFile)
        }
        true
    }.onFailure { exception ->
        exception.printStackTrace()
    }
    val completed = result.getOrDefault(false)

    withContext(Dispatchers.Main) {
        lifecycle.action(completed)
    }
}
