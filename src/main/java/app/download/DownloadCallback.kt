/*
 * Receives a file once its download has finished.
 */
package app.download

import java.io.File

/** Gets a file once it is downloaded. */
interface DownloadCallback {
    fun onDownloaded(file: File)
}
