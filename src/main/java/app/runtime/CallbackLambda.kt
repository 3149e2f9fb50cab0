/*
 * A download callback whose onDownloaded ignores the file, so a finished download has no effect
 * here.
 */
package app.runtime

import app.download.DownloadCallback
import java.io.File

/**
 * Gets the rule file of an on-device model task (kind 7) of the Facebook SDK, which is not rebuilt: nothing
 * runs the models, so the file is not used.
 */
class CallbackLambda(private val kind: Int, private val task: Any?, private val graph: Any?) : DownloadCallback {
    override fun onDownloaded(file: File) {
    }
}
