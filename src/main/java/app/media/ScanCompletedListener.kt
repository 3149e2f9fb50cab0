/*
 * Handles the media scanner's completion callback by looking up a DownloadedFile record for the
 * scanned uri and passing it to whichever owner kind selects. Kinds 0, 2, 3 and the fallback cast
 * target to a view model and context to a Context, while kind 1 treats context as an OpenTask and
 * target as a DispatchLambda. Because both fields are typed Any?, the caller must pair them with
 * the matching kind, or the casts in onScanCompleted throw. A null uri skips the lookup and is
 * handled like a missing record.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import settings.AdSettings
import app.events.EventLogger
import app.convert.ShowSecondMessageJob
import app.convert.PdfConverter
import app.convert.DispatchLambda
import app.convert.OpenTask
import app.files.DownloadedFile
import app.files.FileRecordCreator
import app.history.HistoryUpdates
import app.pdfreader.ExportStatus
import app.pdfreader.ReaderViewModel
import app.pdfview.DocumentViewModel
import StringDecoder.StringDecoder
import app.tasks.CoroutineDelay
import app.ui3.PdfExportViewModel
import app.di.EditorUtils
import dordano.autheuak.sinnar.distars.Pledgknob
import dordano.autheuak.sinnar.distars.Pledgknob_Impl

class ScanCompletedListener
    (@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val target: Any?) :
    MediaScannerConnection.OnScanCompletedListener {

    // Fixes kind 3, so callbacks take the PdfExportViewModel branch.
    constructor(target: PdfExportViewModel, context: Context) : this (kind = 3, context, target)
    // Fixes kind 2, the DocumentViewModel branch.
    constructor(target: DocumentViewModel, context: Context, w: DownloadedFile) : this (kind =  2, context, target)
    override fun onScanCompleted(path: String?, uri: Uri?) {

        when (kind) {
            0 -> {

                val file = uri?.let { FileRecordCreator.queryFileFrom(DownloadedFile.CREATOR, context as Context, it) }
                val vm = target as ExportViewModel
                if (file != null) {
                    // The record is stored only when the lookup found one.
                    EditorUtils.getPledgknob(vm).getHelper().insert(file)
                }
                // SUCCESS is posted even when file is null; postValue hands the pair to the main
                // thread, so it can be called from the scanner's callback thread.
                @Suppress("UNCHECKED_CAST")
                (vm.lazyState.value as MutableLiveData<Any?>).postValue(Pair(ExportStatus.SUCCESS, file))

            }
            1 -> {

                // Uses the application instance for the lookup, because in this kind the context
                // field holds the task.
                val file = uri?.let { FileRecordCreator.queryFileFrom(DownloadedFile.CREATOR, AdSettings.appInstance(), it) }
                val onDone = target as DispatchLambda
                val task = context as OpenTask

                if (file != null) {
                    val databases = Pledgknob.provider
                    databases.getInstance(AdSettings.appInstance()).getHelper().insert(file)
                    PdfConverter.updateProgress(task.request, 100)

                    val dao = databases.getInstance(AdSettings.appInstance()).getUsageDao()
                    val entryId = task.request.id
                    val size = file.size
                    val database = dao.database as Pledgknob_Impl
                    // The history update commits only if it returns normally; endTransaction in
                    // finally always closes the transaction, and an exception rolls it back and
                    // propagates before onDone is called.
                    database.beginTransaction()
                    try {
                        HistoryUpdates.update(dao, entryId, size)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                    CoroutineDelay.delay(CoroutineDelay.scope(), null, null, ShowSecondMessageJob(2, null), 3)
                    // The callback reports true only after the insert, progress, history and event
                    // steps above have run; a missing record reports false instead.
                    onDone.invoke(task, true)
                } else {
                    onDone.invoke(task, false)
                }

            }

            2 -> {
                val scannedUri = uri
                val vm = target as DocumentViewModel
                val appContext = context as Context
                val file = scannedUri?.let { FileRecordCreator.queryFileFrom(
                    DownloadedFile.CREATOR,
                    appContext,
                    it
                ) }
                StringDecoder.decode(byteArrayOf())
                if (file != null) {
                    // firstLoad is set before openRecent, so that call already sees it as true.
                    vm.firstLoad = true
                    vm.openRecent(appContext, file.size)
                }
            }

            3 -> {
                val scannedUri = uri
                val vm = target as PdfExportViewModel
                val file = scannedUri?.let { FileRecordCreator.queryFileFrom(
                    DownloadedFile.CREATOR,
                    context as Context,
                    it
                ) }

                if (file != null) {
                    @Suppress("UNCHECKED_CAST")
                    vm.resultLiveData.postValue(file.size)
                    EditorUtils.getPledgknob(vm).getHelper().insert(file)
                }
                // Progress reaches 100 whether or not a record was found.
                vm.progress.set(100)
            }

            else -> {
                // Fallback for any kind other than 0 to 3, targeting a ReaderViewModel with the
                // same insert-then-post steps as kind 0.
                val file = uri?.let { FileRecordCreator.queryFileFrom(DownloadedFile.CREATOR, context as Context, it) }
                val vm = target as ReaderViewModel
                if (file != null) {
                    EditorUtils.getPledgknob(vm).getHelper().insert(file)
                }
                @Suppress("UNCHECKED_CAST")
                (vm.status.value as MutableLiveData<Any?>).postValue(Pair(ExportStatus.SUCCESS, file))

            }
        }

    }
}
