/*
 * Copies the activity's image into the public Pictures folder under a timestamp name, asks the
 * media scanner to index it, and on any failure schedules the copy's deletion and launches a
 * failure job on the main thread.
 */
package app.pdf.ui

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.dispatch.ScanCompletedHandler
import app.fileio.FileUtils
import app.pdf.ui.HideLoadingAndToast as SaveFailureJob
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity

class SaveBitmapJob(
    private val activity: OpaqubrieActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val root = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath
        val ts = System.currentTimeMillis().toString()
        // Name is the current millisecond count plus .jpg, so two saves in the same millisecond
        // share one file.
        val pageImage = File(root, "$ts.jpg")
        runCatching {
            // A null path throws here and takes the failure branch below.
            val passedPageImage = activity.imagePath!!
            FileUtils.copyFile(File(passedPageImage), pageImage)
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(pageImage.path),
                null,
                ScanCompletedHandler(activity, 1)
            )
        }.exceptionOrNull()?.let { throwable ->
            throwable.printStackTrace()
            // Deletion only happens when the JVM exits, not immediately.
            pageImage.deleteOnExit()
            // Report the failure on the main thread.
            activity.lifecycleScope.launch(
                Dispatchers.Main,
                CoroutineStart.DEFAULT,
                SaveFailureJob(activity, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
