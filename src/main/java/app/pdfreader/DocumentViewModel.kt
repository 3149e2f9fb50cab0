/*
 * Checks which downloaded files can be opened, using a lazily built document list and a repository
 * taken from EditorUtils. openAll starts one async PdfOpenJob per file in the given scope. All the
 * jobs share one channel of capacity 5 and one result list, and openAll waits for every job before
 * returning the files that opened.
 */
package app.pdfreader

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.files.DownloadedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import java.util.Collections
import app.lifecycle.coroutines.SwitchFunction0
import app.di.EditorUtils
import kotlinx.coroutines.Job

class DocumentViewModel(application: Application) : AndroidViewModel(application){

    val repository = EditorUtils.getPledgknob(this).getHelper().getPagingSource()

    @JvmField
    val documents = lazy(SwitchFunction0(this, 5))

    // The documents' list under the name DisseencActivity reads
    val results get() = documents

    var pendingLoads: Job? = null

    suspend fun openAll(scope : CoroutineScope, files : List<DownloadedFile>) : MutableList<DownloadedFile> {

        // Jobs add to this list from several coroutines at once, so it is synchronized; its order
        // follows completion, not the input order.
        val loadedDocs = Collections.synchronizedList(mutableListOf<DownloadedFile>())

        // канал на 5 элементов ограничивает число одновременно открываемых файлов
        val channel = Channel<Int>(5)

        files.map {

            scope.async {
                PdfOpenJob(channel, it, this@DocumentViewModel, loadedDocs).run()
            }
        }.awaitAll()

        return loadedDocs
    }

    companion object {
        // The static form the loader's coroutine (PageListLoader) calls
        @JvmStatic
        suspend fun openAll(owner: DocumentViewModel, scope: CoroutineScope, files: List<DownloadedFile>): MutableList<DownloadedFile> =
            owner.openAll(scope, files)
    }
}
