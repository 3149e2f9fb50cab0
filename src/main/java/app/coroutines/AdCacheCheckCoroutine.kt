/*
 * Removes a PDF's password in place. The document is opened with the password and saved without
 * security to name.tmp in the same folder, and the temp file then takes the source file's place.
 * Any failure along the way becomes false, and onDone gets the outcome on the main thread.
 */
package app.coroutines

import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import java.io.File

/**
 * Unlocks [file] with [password]: opens it, drops all its security and writes it to a temporary
 * file that then replaces the original; [onDone] gets whether it worked, on the main thread.
 */
class AdCacheCheckCoroutine(
    val file: DownloadedFile,
    val viewModel: PdfViewModel,
    val password: String,
    val onDone: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unlocked = runCatching {
            val source = File(file.path)
            // For /docs/a.pdf the temp file is /docs/a.pdf.tmp, beside it.
            val temp = File(source.parentFile, source.name + ".tmp")
            // use closes the document even when saving throws. A wrong password makes loadPDF
            // throw, so nothing is written.
            Loader.loadPDF(source, password).use { pdf ->
                pdf.isAllSecurityToBeRemoved = true
                pdf.save(temp)
            }
            // A failed rename falls back to copying, so the source file is still replaced.
            if (!temp.renameTo(source)) {
                temp.copyTo(source, overwrite = true)
                temp.delete()
            }
        }.onFailure { it.printStackTrace() }.isSuccess
        // The file work runs on the launching dispatcher; only onDone switches to Main.
        withContext(Dispatchers.Main) { onDone(unlocked) }
    }
}
