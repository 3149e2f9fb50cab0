/*
 * Runs one document conversion at a time and renders its pages into a PDF. openDocument starts a
 * task on the office viewer, or appends the record to the pending list while a task is active.
 * OfficeHost and PageCountPoller call exportPages once the page count has settled. exportPages
 * writes progress for the record's id through taskDao, saves the PdfDocument to the record's
 * filePath and passes the saved file to MediaScannerConnection together with the callback.
 * currentTask is the state these steps share.
 */
package app.convert

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import app.common.FileHelper
import settings.AdSettings
import dordano.autheuak.sinnar.distars.Pledgknob
import app.files.ChoiceType
import app.files.FileRecord
import app.media.ScanCompletedListener
import app.ui.click.ConfigValueSupplier
import com.cherry.lib.doc.office.IOffice
import com.cherry.lib.doc.util.FileUtils
import app.di.LaunchBlock
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PdfConverter {
    val firstLazy = lazy(ConfigValueSupplier(0xB))
    val pendingDocs = lazy(ConfigValueSupplier(0xC))
    /**
     * Null means no conversion is running; openDocument sets it and OfficeHost.openFileFailed
     * clears it.
     */
    var currentTask: OpenTask? = null

    /** When this run of the app started: records still converting from an earlier run are stale. */
    val sessionDate: Date get() = firstLazy.value as Date
    val referenceDate: Date get() = sessionDate

    /** Launches [DequeueJob] on the main scope. */
    fun launchWatcher() {
        MainScope().launch(block = LaunchBlock(DequeueJob(2, null), null))
    }

    /**
     * Exposes the lazily created pending value as a mutable list of records; openDocument appends
     * to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun pendingList(): MutableList<FileRecord> = pendingDocs.value as MutableList<FileRecord>

    /**
     * Renders every page of the opened document into a PDF at the task's output path,
     * reporting progress and stopping early when the task is cancelled.
     */
    fun exportPages(task: OpenTask, callback: DispatchLambda) {
        if (task.cancelled) return
        val document = PdfDocument()
        val pageCount = task.word!!.pageCount
        // Two extra progress steps: after rendering and after saving.
        val steps = pageCount + 2
        val pageSize = ChoiceType.DEFAULT
        val lastPage = task.word!!.pageCount
        var index = 0
        while (true) {
            val record = task.request
            // Every page has been drawn at this point, and the document is saved only if the task
            // has not been cancelled meanwhile.
            if (index >= lastPage) {
                updateProgress(record, pageCount * 100 / steps)
                if (task.cancelled) {
                    document.close()
                    return
                }
                FileHelper.prepareFile(record.filePath())
                val file = File(record.filePath())
                // On IOException the callback receives false and nothing is scanned; the finally
                // block closes the document whether the write succeeded or failed.
                try {
                    // Creates any missing parent folders and the file itself before the stream is
                    // opened.
                    if (!file.exists()) {
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                    }
                    val stream = FileOutputStream(file)
                    document.writeTo(stream)
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.invoke(task, false)
                    return
                } finally {
                    document.close()
                }
                updateProgress(record, (pageCount + 1) * 100 / steps)
                // If a cancel arrives during saving, the written file is marked for deletion when
                // the JVM exits.
                if (task.cancelled) {
                    runCatching { file.deleteOnExit() }
                    return
                }
                // Adds the saved PDF to the media store; the ScanCompletedListener receives the
                // task and the callback.
                MediaScannerConnection.scanFile(
                    AdSettings.appContext(), arrayOf(record.filePath()), null,
                    ScanCompletedListener(1, task, callback)
                )
                return
            }
            if (task.cancelled) {
                document.close()
                return
            }
            // With 3 pages, steps is 5, so this writes 0, 20 and 40 before pages 1 to 3; the
            // writes after the loop give 60 after rendering and 80 after saving.
            updateProgress(record, index * 100 / steps)
            val word = task.word!!
            // Incremented before rendering, so pages are requested and numbered from 1 to
            // pageCount.
            index++
            val bitmap = word.pageToImage(index)
            val widthScale = pageSize.width.toFloat() / bitmap.width
            val height = pageSize.height
            // Fit the page image inside the target page size, keeping its aspect ratio.
            val scale = Math.min(widthScale, height.toFloat() / bitmap.height)
            // Example: a 1000×2000 bitmap on a 500×500 page gives scale min(0.5, 0.25) = 0.25, so
            // 250×500, which is then drawn at offsets 125 and 0 to centre it.
            val scaled = Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(), true
            )
            val width = pageSize.width
            val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, index).create())
            val canvas = page.canvas
            canvas.drawBitmap(scaled, (width - scaled.width) / 2.0f, (height - scaled.height) / 2.0f, null)
            document.finishPage(page)
            // Both bitmaps are freed once their page is finished, before the next page is
            // rendered.
            runCatching {
                scaled.recycle()
                bitmap.recycle()
            }
        }
    }

    /**
     * Synchronized so that two callers cannot both see no task and start two conversions at once.
     */
    @Synchronized
    fun openDocument(record: FileRecord) {
        if (currentTask != null) {
            pendingList().add(record)
        } else {
            currentTask = OpenTask(record)
            currentTask!!.office = OfficeHost(record)
            val office: IOffice = currentTask!!.office!!
            val separator = File.separator
            // The viewer opens the record's folder joined with its name, and the file type is
            // worked out from that same path.
            office.openFile(
                record.folder + separator + record.name, 3,
                FileUtils.getFileTypeForUrl(record.folder + separator + record.name).toString()
            )
            currentTask!!
        }
    }

    /**
     * Writes the percentage into the task row keyed by the record's id, on the caller's thread.
     */
    fun updateProgress(record: FileRecord, progress: Int) {
        Pledgknob.getInstance(AdSettings.appContext()).taskDao().updateProgress(progress, record.id)
    }
}
