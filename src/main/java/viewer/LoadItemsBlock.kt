/*
 * Runs as a suspend block that reads every stored file through the view model's dao and posts a
 * result list to its results LiveData.
 */
package viewer

import androidx.lifecycle.MutableLiveData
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
        val results = viewModel.results.value as MutableLiveData<Any?>
        val files = EditorUtils.getPledgknob(viewModel).fileDao().getAll()
        // An empty list is posted as it is, and findProtectedFiles is skipped.
        if (files.isEmpty()) {
            results.postValue(files)
            return Unit
        }
        // postValue may be called off the main thread; observers receive this fresh ArrayList
        // copy.
        results.postValue(ArrayList(PdfViewModel.findProtectedFiles(viewModel, activity, files)))
        return Unit
    }
}
