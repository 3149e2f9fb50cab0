/*
 * Keeps the file browser's list. Two live values, the format filter and the sort order, feed a
 * mediator that reloads every stored file on the IO dispatcher. It keeps the files of the chosen
 * format, sorts them and posts the result. Observers read refresher, and changing either source
 * runs the load again.
 */
package app.dispatch

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.EditorUtils
import app.files.AdFormat
import app.files.DownloadedFile
import app.files.FileCategory
import app.restart.PrefsStore
import StringDecoder.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stored files of the file browser: [remoteSync] holds the format filter (0 all, -4 PDF,
 * -3 Word, -2 Excel, -1 PowerPoint), [stateLiveData] the sort order, and [refresher] the filtered,
 * sorted list, read again whenever either changes.
 */
class FileBrowserViewModel(application: Application) : AnalyticsViewModel(application) {

    val stateLiveData: MutableLiveData<Any?> = MutableLiveData(
        runCatching {
            // The saved order name is read back from preferences. A name that is not a
            // FileCategory entry makes valueOf throw, and runCatching then falls back to DEFAULT.
            FileCategory.valueOf(PrefsStore.read(FileCategory.DEFAULT.name, StringDecoder.decode(byteArrayOf())))
        }.getOrDefault(FileCategory.DEFAULT)
    )

    val remoteSync: Lazy<Any?> = lazy { MutableLiveData<Long>(0L) }

    val refresher: Lazy<Any?> = lazy {
        val result = MediatorLiveData<Any?>()
        // Both sources start with a value, so the first observation of the mediator starts one
        // load per source.
        result.addSource(remoteSync.value as MutableLiveData<Long>) { reload(result) }
        result.addSource(stateLiveData) { reload(result) }
        result
    }

    private fun reload(target: MediatorLiveData<Any?>) {
        // Both values are read on the calling thread before the switch to IO. For example, filter
        // -3 with order ordinal 1 keeps only WORD files, sorted by comparator kind 20.
        val filter = (remoteSync.value as MutableLiveData<Long>).value ?: 0L
        val order = stateLiveData.value as FileCategory? ?: FileCategory.DEFAULT
        viewModelScope.launch(Dispatchers.IO) {
            val format = when (filter) {
                -4L -> AdFormat.PDF
                -3L -> AdFormat.WORD
                -2L -> AdFormat.EXCEL
                -1L -> AdFormat.PPT
                else -> null
            }
            val files = EditorUtils.getPledgknob(this@FileBrowserViewModel).getHelper().getAll()
                .filter { format == null || it.type == format }
                .sortedWith(MultiComparator(SORT_KINDS[order.ordinal]) as Comparator<DownloadedFile>)
            // Uses postValue because this code runs off the main thread.
            target.postValue(files)
        }
    }

    private companion object {
        /** MultiComparator kinds by sort order: newest first, oldest first, smallest first, largest first (as PageListUpdater sorts). */
        val SORT_KINDS = intArrayOf(22, 20, 21, 23)
    }
}
