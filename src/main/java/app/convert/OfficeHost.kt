package app.convert

import android.app.Activity
import app.common.ActivityStack
import settings.AdSettings
import app.files.FileRecord
import com.cherry.lib.doc.bean.DocMovingOrientation
import com.cherry.lib.doc.office.IOffice
import com.cherry.lib.doc.office.wp.control.Word
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OfficeHost(private val request: FileRecord) : IOffice() {

    override fun getActivity(): Activity? = run {
        val active = (ActivityStack.activities.value as List<*>).getOrNull(0) as Activity?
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
        CoroutineScope(Dispatchers.Default).launch(block = EventLogger(request, null))
        PdfConverter.currentTask = null
        MainScope().launch(block = AdStateHolder(2, null))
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
