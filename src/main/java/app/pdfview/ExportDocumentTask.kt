/*
 * Adapts PageTextLoader to a suspend function of a scope; each invoke builds a new loader and
 * calls load, so text extraction can run as a coroutine.
 */
package app.pdfview

import app.launcher.ActivityRouteLambda
import com.pdf.pro.MuPDFCore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the text of the current page (its text layer and what recognition finds in the rest) and hands it to [onText]. */
class ExportDocumentTask(
    private val viewModel: DocumentViewModel,
    private val core: MuPDFCore,
    private val onText: ActivityRouteLambda,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PageTextLoader(viewModel, core, onText).load()
    }
}
