/*
 * Builds confirmation dialogs as FileInfoDialog fragments that are configured only through their
 * argument bundle.
 */
package prompts

import androidx.core.os.bundleOf
import app.dialog.FileInfoDialog
import app.files.DownloadedFile
import StringDecoder.StringDecoder

/** Makes the dialogs that ask the user to confirm a step. */
object DialogFactory {
    /**
     * A dialog asking [message] about [file]: FileInfoDialog, which shows the message as its title with the file's
     * name, date and size; its onConfirm runs when the user agrees.
     */
    @JvmStatic
    fun newConfirmDialog(message: String, file: DownloadedFile): FileInfoDialog =
        FileInfoDialog().apply {
            // Passing message and file as fragment arguments lets them survive the dialog being
            // recreated; bundleOf throws IllegalArgumentException if the file is of a type a
            // Bundle cannot hold.
            arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to message, StringDecoder.decode(byteArrayOf()) to file)
        }
}
