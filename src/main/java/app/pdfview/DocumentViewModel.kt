/*
 * Keeps the state of the open document screen: a recent-file entry and a loaded document in
 * LiveData, the view mode, and a core used for printing and sharing. openRecent and
 * runWithCallback start background tasks on viewModelScope. addRecentFile resolves a MediaStore id
 * to a stored or newly stored entry. scanDocument either starts a media scan for the current entry
 * or forces openRecent to reload it, and onCleared releases the document core and pdfCore.
 */
package app.pdfview

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.concurrency.CoroutineLauncher
import app.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineStart as LaunchMode
import app.di.EditorUtils
import app.di.LaunchBlock
import app.dialog.ValueSupplier
import app.dispatch.AnalyticsViewModel
import app.document.ActionListener
import app.files.AdFormat
import app.files.DownloadedFile
import app.files.FileRecordCreator
import app.media.ScanCompletedListener
import app.restart.MediaScanHelper
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFCore
import result.LazyFactory
import java.util.Date

class DocumentViewModel(application: Application) : AnalyticsViewModel(application) {
    /**
     * Created lazily; holds the DownloadedFile that openRecent and scanDocument read.
     */
    @Suppress("UNCHECKED_CAST")
    val recentFileLiveData by LazyFactory.create { ValueSupplier(13).invoke() as MutableLiveData<Any?> }
    /**
     * Holds the MuPDFCore that onCleared destroys.
     */
    @Suppress("UNCHECKED_CAST")
    val docLiveData by LazyFactory.create { ValueSupplier(14).invoke() as MutableLiveData<Any?> }
    /**
     * Read by TransitionVisibilityListener, which only changes the avatar while this is VIEWING.
     */
    var viewMode = ViewMode.VIEWING
    /** The unlocked copy of a protected document, kept for printing and sharing. */
    @JvmField
    var pdfCore: ActionListener? = null
    /** The password that the document was unlocked with; blank when it needs none. */
    var currentPath = ""
    @JvmField
    var firstLoad = false
    var recentIndex = 0

    fun openRecent(context: Context, documentId: Long) {
        // Skips the reload when the loaded entry's size already equals documentId, unless
        // firstLoad forces it; firstLoad is then cleared, so the force covers a single call.
        if (!firstLoad && recentFileLiveData.value != null &&
            (recentFileLiveData.value as DownloadedFile).size == documentId) return
        firstLoad = false
        val task = LoadRecentTask(this, context, documentId, null)
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background, LaunchMode.DEFAULT, LaunchBlock(task, null))
    }

    // Returns the stored entry for the MediaStore id; otherwise queries it and stores it when it is a file.
    suspend fun addRecentFile(context: Context, documentId: Long): DownloadedFile? {
        val database = EditorUtils.getPledgknob(this)
        var recentDoc = database.getHelper().findById(documentId)

        if (recentDoc != null) {
            // A stored entry only gets its access time set to now.
            EditorUtils.getPledgknob(this).getHelper().updateAccess(documentId, System.currentTimeMillis())
            return recentDoc
        }

        val documentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf())), documentId)
        recentDoc = FileRecordCreator.queryFileFrom(
            DownloadedFile.CREATOR, context, documentUri)

        // A failed query or a non-PDF entry goes back to the caller unstored, so only PDFs reach
        // the database.
        if (recentDoc == null || recentDoc.type != AdFormat.PDF) return recentDoc

        recentDoc.expiresAt = Date()
        EditorUtils.getPledgknob(this).getHelper().insert(recentDoc)
        return recentDoc
    }

    public override fun onCleared() {
        // If onDestroy throws, pdfCore is not closed; the error is wrapped in a Result and
        // dropped, so clearing never throws.
        try {
            (docLiveData.value as MuPDFCore?)?.onDestroy()
            pdfCore?.close()
        } catch (e: Throwable) {
            kotlin.Result.failure<Unit>(e)
        }
    }

    fun scanDocument(context: Context, isFirst: Boolean) {
        val recentFile = recentFileLiveData.value as DownloadedFile? ?: return
        // On the first call for an entry of known size, the path is tracked and scanned, and
        // ScanCompletedListener handles the result. Otherwise firstLoad is set, so openRecent
        // reloads even the same entry.
        if (isFirst && !recentFile.isUnknownSize) {
            MediaScanHelper.trackPath(recentFile.path)
            MediaScannerConnection.scanFile(context, arrayOf(recentFile.path), null,
                ScanCompletedListener(this, context, recentFile))
            return
        }

        firstLoad = true
        openRecent(context, recentFile.size)
    }

    /** Stores the entry's changed state (its pin) as the other lists store a pin (AnalyticsViewModel.launchTracked). */
    fun saveRecent(context: Context, file: DownloadedFile) = launchTracked(context, file)

    public override fun runWithCallback(activity: Context, f: DownloadedFile, mimeName: String, callback: (Any?) -> Any?) {
        // Runs on the background dispatcher in viewModelScope, so the task is cancelled when the
        // view model is cleared.
        val task = FileActionTask(this, f, mimeName, activity, callback, null)
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background, LaunchMode.DEFAULT, LaunchBlock(task, null))
    }

    companion object {
        // The static form its continuation (SuspendContinuation) calls
        @JvmStatic
        suspend fun addRecentFile(owner: DocumentViewModel, context: Context, documentId: Long): DownloadedFile? =
            owner.addRecentFile(context, documentId)
    }
}
