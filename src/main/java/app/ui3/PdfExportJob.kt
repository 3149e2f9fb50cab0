/*
 * Builds a PDF from a list of image URIs while a background loop reports progress. invoke starts
 * the loop in the view model's scope, then renders and saves on the calling thread. The view
 * model's AtomicInteger carries progress between the two, and the loop stops once it reads 100 or
 * more.
 */
package app.ui3

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.files.ChoiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfExportJob(
    private val viewModel: PdfExportViewModel,
    private val context: Context,
    private val pages: List<Uri>,
    private val path: String,
    private val pageSize: ChoiceType,
) {

    operator fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Publishes the shared progress counter until the export reports completion
            do {
                delay(100)
                val current = viewModel.progress.get()
                viewModel.statusLiveData.postValue(current)
            } while (current < 100)
        }

        runCatching {
            var pageNumbers = 0
            val pdfDocument = PdfDocument()
            viewModel.progress.set(0)
            // Progress steps: one per image plus two extra steps
            val totalPages = pages.size + 2
            val resolver = context.contentResolver

            pageNumbers = viewModel.renderPages(resolver, pages, pdfDocument, pageSize, totalPages)
            // When no image produced a page, nothing is written, and progress jumps to 100 so the
            // loop ends.
            if (pageNumbers > 0)
                viewModel.saveDocument(context, pdfDocument, path, pages.size, totalPages)
            else
                viewModel.progress.set(100)

        }.onFailure {
            // Any failure, including an IOException rethrown by saveDocument, also ends the loop.
            viewModel.progress.set(100)
        }
    }

}
