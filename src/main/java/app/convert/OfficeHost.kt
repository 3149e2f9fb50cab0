/*
 * Supplies the host callbacks the office viewer needs while a FileRecord is opened for conversion.
 * When loading finishes with a Word view, that view is stored on PdfConverter.currentTask and a
 * PageCountPoller starts on the Default dispatcher. Its Job is kept on the task so it can be
 * cancelled. Every failure path goes through openFileFailed, which drops the current task and
 * launches the queue watcher.
 */
package app.convert

import android.app.Activity
import app.restart.ActivityRegistry
import settings.AdSettings
import app.files.FileRecord
import com.cherry.lib.doc.bean.DocMovingOrientation
import com.cherry.lib.doc.office.IOffice
import com.cherry.lib.doc.office.wp.control.Word
import app.di.LaunchBlock
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OfficeHost(private val request: FileRecord) : IOffice() {

    override fun getActivity(): Activity? = run {
        // Uses the first entry of the activity stack; if the stack is empty, the open is treated
        // as failed and null is still returned.
        val active = ActivityRegistry.activityStack.value.getOrNull(0)
        if (active == null) openFileFailed()
        active
    }

    override fun isShowProgressBar(): Boolean = false
    override fun getAppName(): String = ""
    override fun getMovingOrientation(): Int = DocMovingOrientation.HORIZONTAL.orientation
    override fun fullScreen(fullscreen: Boolean) {}

    override fun getTemporaryDirectory(): File =
        AdSettings.appContext().getExternalFilesDir(null) ?: AdSettings.appContext().filesDir

    override fun openFileFailed() {
        runCatching {
            File(PdfConverter.currentTask!!.request.filePath()).deleteOnExit()
        }
        CoroutineScope(Dispatchers.Default).launch(block = LaunchBlock(SendTrackingJob(request, null), null))
        // Cleared before the watcher starts, so any later openDocument call begins a new task
        // rather than queueing.
        PdfConverter.currentTask = null
        MainScope().launch(block = LaunchBlock(ShowFirstMessageJob(2, null), null))
        PdfConverter.launchWatcher()
    }

    override fun openFileFinish() {
        if (view is Word) {
            val task = PdfConverter.currentTask!!
            task.word = view as Word
            PdfConverter.currentTask!!.job = CoroutineScope(Dispatchers.Default).launch {
                PageCountPoller(this@OfficeHost).poll()
            }
        } else {
            openFileFailed()
        }
    }
}
