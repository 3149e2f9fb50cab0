package app.adapter

import android.content.Context
import app.files.DownloadedFile

/** The confirmed action of a file list page's dialog: kind 0 deletes [file] (AnalyticsViewModel.launchSession). */
class ConfirmActionHandler(
    private val kind: Int,
    private val fragment: BaseVmFragment<*>,
    private val context: Context,
    private val file: DownloadedFile,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> fragment.createViewModel().launchSession(context, file)
        }
    }
}
