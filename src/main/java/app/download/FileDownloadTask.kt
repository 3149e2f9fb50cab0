/*
 * Downloads a URL into a file on one background thread shared by every task, so downloads run one
 * after another in the order they were submitted.
 */
package app.download

import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/** Downloads [url] into [file] off the main thread; [callback] gets the file once it is complete. */
class FileDownloadTask(private val url: String, private val file: File, private val callback: DownloadCallback) {
    fun execute() {
        executor.execute {
            runCatching {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // Reached only when the copy succeeded. On any failure, the error is printed and
                // the callback is not called.
                callback.onDownloaded(file)
            }.onFailure { it.printStackTrace() }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
