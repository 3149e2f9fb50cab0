/*
 * Copies the bytes of encryptedFile into originalFile and hands the copy to the media scanner,
 * with a MediaScanListener that gets both files. Any exception thrown along the way launches
 * DismissDialogTask, marks both files for deletion on exit and shows a toast.
 */
package app.handlers2

import android.media.MediaScannerConnection
import androidx.lifecycle.lifecycleScope

import app.dispatch.MediaScanListener
import app.restart.MediaScanHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

internal suspend fun copyFileCoroutine(
    originalFile: File,
    fragment: ToolGridActivity,
    encryptedFile: File,
) {
    // runCatching only sees exceptions thrown synchronously in this block, and the coroutines
    // launched on lifecycleScope fail on their own.
    runCatching {
        MediaScanHelper.registerPath(originalFile.path)
        fragment.lifecycleScope.launch {
            scanLaunchCoroutine(host = fragment)
        }

        // the documents folder may not exist yet (the other tools' saves make it too)
        originalFile.parentFile?.mkdirs()
        // use closes both streams even when copyTo throws, and outputStream truncates any existing
        // originalFile before writing.
        encryptedFile.inputStream().use { input ->
            originalFile.outputStream().use { output ->
                input.copyTo(output, DEFAULT_BUFFER_SIZE)
            }
        }
        val targetContext = fragment.requireContext()
        MediaScannerConnection.scanFile(
            targetContext,
            arrayOf(originalFile.path),
            null,
            MediaScanListener(fragment, targetContext, encryptedFile, originalFile, 2)
        )

    }.onFailure { e ->
        e.printStackTrace()
        fragment.lifecycleScope.launch(block = DismissDialogTask(fragment, null) as suspend CoroutineScope.() -> Unit)
        // deleteOnExit removes the files only when the JVM exits, not at this point.
        originalFile.deleteOnExit()
        encryptedFile.deleteOnExit()

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            showToastCoroutine(fragment = fragment)
        }
    }
}
