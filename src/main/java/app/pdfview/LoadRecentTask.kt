package app.pdfview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Finds or stores the recent-file entry of a MediaStore id and publishes it to the view model. */
class LoadRecentTask(
    private val viewModel: DocumentViewModel,
    private val context: Context,
    private val documentId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = viewModel.addRecentFile(context, documentId)
        @Suppress("UNCHECKED_CAST")
        (viewModel.recentFileLiveData.value as MutableLiveData<Any?>).postValue(file)
    }
}
