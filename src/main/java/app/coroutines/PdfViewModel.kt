/*
 * Holds a lazily created value for the screen and a helper that finds password-protected
 * documents. findProtectedFiles builds a LaunchAdTasksCoroutine over the given documents with a
 * shared output list. It runs the coroutine through CoroutineLauncher.withScope and then returns
 * that list.
 */
package app.coroutines

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.files.DownloadedFile
import app.media.ValueSupplier
import dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio.VachodoActivity
import tasks.CoroutineLauncher
import java.util.ArrayList
import java.util.Collections

class PdfViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first read from ValueSupplier; results exposes this same Lazy.
     */
    val lazyValue = lazy(ValueSupplier(24))

    /** The unlock list's LiveData, under the name the screen and LoadItemsBlock read it by. */
    val results get() = lazyValue

    companion object {
        @JvmStatic
        suspend fun findProtectedFiles(
            pdfViewModel: PdfViewModel,
            activity: VachodoActivity,
            documents: ArrayList<DownloadedFile>,
        ): List<DownloadedFile> {
            // Wrapped with Collections.synchronizedList so concurrent adds stay consistent; the
            // caller gets this same list, not a copy.
            val synchronizedList = Collections.synchronizedList(ArrayList<DownloadedFile>())
            val limiter =
                com.facebook.appevents.wv33v_2.vvwwU(
                    5,
                    6,
                    (null)
                )
            val scanTask = LaunchAdTasksCoroutine(documents, limiter, activity, synchronizedList)
            CoroutineLauncher.withScope(scanTask)
            return synchronizedList
        }
    }
}
