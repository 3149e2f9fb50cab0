/*
 * Runs one action for a downloaded file on the activity, chosen by kind. Kind 0 shows a stats
 * dialog, kind 1 starts a session through the search view model and closes the activity, and kind
 * 2 opens a text input dialog whose result goes to an ActionDispatcher. Any other kind shows a
 * file info dialog. The dialogs receive the file through their arguments bundle.
 */
package app.search

import app.dialog.FileInfoDialog3
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import app.dispatch.ActionDispatcher
import app.files.DownloadedFile
import bundles.BundleBuilder as Bundles
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity
import StringDecoder.StringDecoder

class ActivityActionLambda(val activity: AuditflawActivity, val target: DownloadedFile, val kind: Int) :
    Function0<Any> {
    override operator fun invoke() {
        with(activity) {
            if (kind == 0) {
                StatsDialog().apply {
                    // Confirming chains into kind 1 with the same activity and file, so the
                    // session starts only after the dialog is confirmed.
                    onConfirm = ActivityActionLambda(this@with, target, 1)
                }.showSafely(supportFragmentManager)
            }
            else if (kind == 1) (viewModel as SearchViewModel).launchSession(this, target).run {
                // The activity finishes right after launchSession returns.
                this@with.finish()
            }
            else if (kind == 2) {
                TextInputDialogFragment().apply {
                    arguments = Bundles.of(StringDecoder.decode(byteArrayOf()) to target)
                    onResult = ActionDispatcher(8, this@with, target) as (String?) -> Unit?
                }.showSafely(supportFragmentManager)
            } else FileInfoDialog3().apply {
                arguments = Bundles.of(StringDecoder.decode(byteArrayOf()) to target)
            }.showSafely(activity.supportFragmentManager)
        }
    }
}
