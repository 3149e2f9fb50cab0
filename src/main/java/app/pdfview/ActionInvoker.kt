/*
 * Acts as a no-argument callback whose importThreshold picks the action for one downloaded
 * document: 0 shows a text-input dialog whose result goes to an ActionDispatcher, 1 shows a
 * file-info dialog, 2 shows a stats dialog, and any other value launches a session through the
 * activity's view model and finishes the activity. The stats dialog's confirm is a new invoker
 * built with 3, so confirming it leads to the session launch.
 */
package app.pdfview

import app.dialog.FileInfoDialog3
import app.dialog.StatsDialog
import app.dialog.TextInputDialogFragment
import app.dispatch.ActionDispatcher
import app.files.DownloadedFile
import StringDecoder.StringDecoder
import androidx.core.os.bundleOf
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

class ActionInvoker(private val

activity: ExpanlinActivity,
                    file: DownloadedFile,
                    private val importThreshold: Int)
    : () -> Unit
{
    // Fixes importThreshold at 1, so an invoker built this way shows the file-info dialog.
    constructor(file: DownloadedFile, activity: ExpanlinActivity): this(activity, file, 1)
    private val document = file

    override fun invoke() {
        when(importThreshold) {
            0 -> {
                val dialog = TextInputDialogFragment()
                dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to document)
                @Suppress("UNCHECKED_CAST")
                dialog.onResult = ActionDispatcher(13, activity, document) as (String?) -> Unit?
                dialog.showSafely(activity.supportFragmentManager)
            }
            1 -> {
                val dialog = FileInfoDialog3()
                dialog.setArguments(bundleOf(StringDecoder.decode(byteArrayOf()) to document))
                dialog.showSafely(activity.supportFragmentManager)
            }
            2 -> {
                val dialog = StatsDialog()
                dialog.onConfirm = ActionInvoker(activity, document, 3)
                dialog.showSafely(activity.supportFragmentManager)
            }
            else -> {
                activity.viewModel.launchSession(activity, document)
                activity.finish()
            }
        }
    }

}
