package prompts

import androidx.core.os.bundleOf
import app.dialog.StatsDialog
import app.files.DownloadedFile
import StringDecoder.StringDecoder

/** Makes the dialogs that ask the user to confirm a step. */
object DialogFactory {
    /** A dialog asking [message] about [file]; its onConfirm runs when the user agrees. */
    @JvmStatic
    fun newConfirmDialog(message: String, file: DownloadedFile): StatsDialog =
        StatsDialog().apply {
            arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to message)
        }
}
