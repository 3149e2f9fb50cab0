/*
 * Runs one of four actions on a downloaded file, chosen by kind. Kind 0 opens the file in a viewer
 * activity, kind 1 shows a FileNameDialog, kind 2 shows a StatsDialog, and any other kind starts a
 * session through the browser view model. The secondary constructor fixes kind at 3, which lands
 * in that last branch. The StatsDialog branch uses it, so confirming the dialog starts a session
 * for the same item.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import app.adapter.ActionHandler
import app.dialog.FileNameDialog
import app.dialog.StatsDialog
import app.files.AdFormat
import app.files.DownloadedFile
import StringDecoder.StringDecoder
import bundles.BundleBuilder
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

class ReaderClickAction(
    val owner: FileBrowserFragment,
    val item: DownloadedFile,
    val view: View,
    val kind: Int,
) : Function0<Unit> {

    /**
     * The view comes before the item here, the reverse of the primary constructor. The fixed kind
     * 3 selects the session branch.
     */
    constructor(owner: FileBrowserFragment, view: View, item: DownloadedFile) :
        this(owner, item, view, 3)

    override fun invoke() {
        when (kind) {
            // PDF files go to ExpanlinActivity with the file's size and a zero as extras. Every
            // other type goes to DistnairActivity with the whole item.
            0 -> when (item.type) {
                AdFormat.PDF ->
                    view.context.startActivity(
                        Intent(view.context, ExpanlinActivity::class.java).putExtras(
                            BundleBuilder.toBundle(
                                StringDecoder.decode(byteArrayOf()) to item.size,
                                StringDecoder.decode(byteArrayOf()) to 0,
                            )
                        )
                    )
                else ->
                    view.context.startActivity(
                        Intent(view.context, DistnairActivity::class.java).putExtras(
                            BundleBuilder.toBundle(
                                StringDecoder.decode(byteArrayOf()) to item,
                            )
                        )
                    )
            }
            1 -> {
                val newDialog = FileNameDialog()
                newDialog.arguments = BundleBuilder.toBundle(
                    StringDecoder.decode(byteArrayOf()) to item,
                )
                // The dialog's result is handled by ActionHandler in mode 1, given the same owner,
                // view and item.
                newDialog.onResult = ActionHandler(1, owner, view, item)
                newDialog.showSafely(owner.childFragmentManager)
            }
            2 -> {
                val newDialog = StatsDialog()
                // Confirming runs a kind-3 action, which starts a session for this item.
                newDialog.onConfirm = ReaderClickAction(owner, view, item)
                newDialog.showSafely(owner.childFragmentManager)
            }
            else -> owner.browserViewModel().launchSession(view.context, item)
        }
    }
}
