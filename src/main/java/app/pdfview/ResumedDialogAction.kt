package app.pdfview

import app.convert.DispatchLambda
import app.di.EditorUtils
import app.dialog.LoadingDialogFragment
import app.document.ActionListener
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

/** Runs once the reader is resumed: closes the loading dialog and prints the prepared document, or says it could not. */
class ResumedDialogAction(
    private val dialog: LoadingDialogFragment,
    private val prepared: ActionListener?,
    private val activity: ExpanlinActivity,
    private val onPrepared: DispatchLambda,
    private val file: DownloadedFile,
) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
        if (prepared == null) {
            EditorUtils.showToastFromResource(R.string.couotio, activity)
        } else {
            onPrepared.invoke(file, prepared)
        }
    }
}
