/*
 * Holds the convert screen's data: a lazily fetched task DAO, a live document list observed from
 * the file DAO, and a lazily built holder produced by ViewBindingFactory case 24. `settings` and
 * `holder` re-expose these as LiveData<Any?> through unchecked casts. The companion builds the
 * queued record for a downloaded file's PDF output.
 */
package app.convert

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.adapter.ViewBindingFactory
import app.di.EditorUtils
import app.files.DownloadedFile
import app.files.FileRecord
import app.files.FileKind
import StringDecoder.StringDecoder
import kotlinx.coroutines.Job

class ConvertViewModel(application: Application) : AndroidViewModel(application) {

    var job: Job? = null

    /**
     * The DAO is fetched on first access rather than at construction, unlike `documents` below.
     */
    val taskDao by lazy { EditorUtils.getPledgknob(this).taskDao() }

    val documents = EditorUtils.getPledgknob(this).fileDao().observe(StringDecoder.decode(byteArrayOf()))

    // The documents' list under the name ViewBindingFactory (case 24) reads
    @Suppress("UNCHECKED_CAST")
    val settings: LiveData<Any?> get() = documents as LiveData<Any?>

    // The list screen's data (ViewBindingFactory case 24): UploadItemsJob posts to it, EmingalloActivity observes it
    @JvmField
    val lazyHolder = lazy(ViewBindingFactory(this, 24))

    /**
     * The first read creates the value through ViewBindingFactory, and the cast fails there if
     * that value is not LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    val holder: LiveData<Any?> get() = lazyHolder.value as LiveData<Any?>

    companion object {
        @JvmStatic
        fun buildPdfRecord(
            vm: ConvertViewModel,
            w: DownloadedFile
        ): FileRecord {
            // The name is cut before the last occurrence of the decoded delimiter, or kept whole
            // if it is absent. The current epoch milliseconds are then appended, so builds in
            // different milliseconds give distinct names.
            val outputName = "wordToPdf_" + w.name.substringBeforeLast(StringDecoder.decode(byteArrayOf())) + "_" +
                System.currentTimeMillis() + ".pdf"
            // The record starts as QUEUED with both numeric fields at zero, stamped with
            // PdfConverter.sessionDate.
            return FileRecord(
                w.name,
                w.folder,
                outputName,
                0,
                FileKind.QUEUED,
                0L,
                PdfConverter.sessionDate
            )
        }
    }
}
