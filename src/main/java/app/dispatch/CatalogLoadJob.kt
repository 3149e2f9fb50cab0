package app.dispatch

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Brings the stored files of [viewModel] in step with the documents the media store lists. */
class CatalogLoadJob(
    val viewModel: DocumentsViewModel,
    val context: Context,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocumentsViewModel.syncMediaStore(viewModel, context, ArrayList())
    }
}
