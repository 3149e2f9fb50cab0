package viewer

import androidx.lifecycle.vWWw3_2
import app.coroutines.PdfViewModel
import app.di.EditorUtils
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The unlock screen's list: the stored files that need a password to open, posted to the view model's results.
class LoadItemsBlock(
    val viewModel: PdfViewModel,
    val activity: VachodoActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val results = viewModel.results.value as vWWw3_2<Any?>
        val files = EditorUtils.getPledgknob(viewModel).fileDao().getAll()
        if (files.isEmpty()) {
            results.vUUw3(files)
            return Unit
        }
        results.vUUw3(ArrayList(PdfViewModel.findProtectedFiles(viewModel, activity, files)))
        return Unit
    }
}
