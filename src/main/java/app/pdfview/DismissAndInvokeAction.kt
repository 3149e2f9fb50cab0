/*
 * Closes a loading dialog, then either shows a resource toast when no listener result exists or
 * passes the downloaded file and that listener to the callback. Instances run as plain no-argument
 * functions.
 */
package app.pdfview

import app.document.ActionListener
import app.convert.DispatchLambda
import app.dialog.LoadingDialogFragment
import app.di.EditorUtils
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

class DismissAndInvokeAction(
    private val dialog: LoadingDialogFragment,
    private val result: ActionListener?,
    private val activity: ExpanlinActivity,
    private val callback: DispatchLambda,
    private val argument: DownloadedFile,
) : () -> Unit {
    override fun invoke() {
        // Dismisses with the state-loss variant, so this still runs after the activity has saved
        // its state.
        dialog.dismissAllowingStateLoss()
        if (result == null) {
            EditorUtils.showToastFromResource(R.string.couotio, activity)
        } else {
            callback.invoke(argument, result)
        }
    }
}
