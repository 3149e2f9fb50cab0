package app.pdfview

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.lifecycle.LiveData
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
    val recentFileLiveData = LazyFactory.create(ValueSupplier(13))
    val docLiveData = LazyFactory.create(ValueSupplier(14))
    var viewMode = ViewMode.VIEWING
    val docLiveData2 get() = docLiveData.value as LiveData<*>
    var pdfCore: ActionListener? = null
    var currentPath = ""
    var firstLoad = false
    var recentIndex = 0

    fun openRecent(context: Context, documentId: Long) {
        if (!firstLoad && (recentFileLiveData.value as LiveData<*>).value != null &&
            ((recentFileLiveData.value as LiveData<*>).value as DownloadedFile).size == documentId) return
        firstLoad = false
        val task = LoadRecentTask(this, context, documentId, null)
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background, LaunchMode.DEFAULT, LaunchBlock(task, null))
    }

    // Returns the stored entry for the MediaStore id; otherwise queries it and stores it when it is a file.
    suspend fun addRecentFile(context: Context, documentId: Long): DownloadedFile? {
        val database = EditorUtils.getDatabase(this)
        var recentDoc = database.recentDao().findById(documentId)

        if (recentDoc != null) {
            EditorUtils.getDatabase(this).recentDao().updateAccess(documentId, System.currentTimeMillis())
            return recentDoc
        }

        val documentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf())), documentId)
        recentDoc = FileRecordCreator.queryFileFrom(
            DownloadedFile.CREATOR, context, documentUri)

        if (recentDoc == null || recentDoc.type != AdFormat.PDF) return recentDoc

        recentDoc.expiresAt = Date()
        EditorUtils.getDatabase(this).recentDao().insert(recentDoc)
        return recentDoc
    }

    public override fun onCleared() {
        try {
            (docLiveData2.value as MuPDFCore?)?.onDestroy()
            pdfCore?.close()
        } catch (e: Throwable) {
            android.support.v4.media.session.vvwvv_2.vvwwv(e)
        }
    }

    fun scanDocument(context: Context, isFirst: Boolean) {
        val recentFile = (recentFileLiveData.value as LiveData<*>).value as DownloadedFile? ?: return
        if (isFirst && !recentFile.isUnknownSize) {
            MediaScanHelper.trackPath(recentFile.path)
            MediaScannerConnection.scanFile(context, arrayOf(recentFile.path), null,
                ScanCompletedListener(this, context, recentFile))
            return
        }

        firstLoad = true
        openRecent(context, recentFile.size)
    }

    public override fun runWithCallback(activity: Context, f: DownloadedFile, mimeName: String, callback: (Any?) -> Unit) {
        val task = FileActionTask(this, f, mimeName, activity, callback, null)
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background, LaunchMode.DEFAULT, LaunchBlock(task, null))
    }

}
