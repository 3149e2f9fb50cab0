/*
 * Routes one untyped argument to the activity according to a fixed kind. The flows are showing
 * document header controls, handling back presses, checking a freshly opened core, finishing on
 * exit, reopening a document, or showing the file info dialog. Each branch casts the argument to
 * the type its flow supplies, so pairing a kind with the wrong argument throws ClassCastException.
 */
package app.pdfview

import StringDecoder.StringDecoder
import androidx.core.os.bundleOf
import android.view.View
import app.dialog.ConfirmSheet
import app.dialog.FileInfoDialog2
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.di.EditorUtils
import app.dispatch.ActionDispatcher
import app.events.EventLogger
import app.files.DownloadedFile
import app.share.ShareCounter
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

/** Callback shared by several [ExpanlinActivity] flows; [kind] picks the flow. */
class ReaderActionHandler(
    private val activity: ExpanlinActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            KIND_DOC_INFO -> {
                val file = p0 as DownloadedFile
                // Stores the file on the activity so the view-click branch can later show its info
                // dialog.
                activity.documentFile = file
                activity.binding.headerIcon.visibility = View.VISIBLE
                val isPinned = file.pinned
                // The header icon reflects whether the file is pinned.
                activity.binding.headerIcon.setImageResource(if (isPinned) R.drawable.mystacanc else R.drawable.tacfar)
                activity.binding.loadingImage.visibility = View.VISIBLE
                activity.binding.backImage.visibility = View.VISIBLE
                activity.binding.headerAction.visibility = View.VISIBLE
            }
            KIND_BACK -> {
                val fragment = p0 as androidx.activity.OnBackPressedCallback
                // While the activity's state flag is set, back presses are ignored entirely.
                if (activity.stateFlag) return Unit
                val view = activity.getReaderView()
                // With bars hidden, a loaded document and a reader view, back only brings the bars
                // back instead of leaving.
                if (!activity.barsVisible && activity.viewModel.docLiveData.value != null && view != null) {
                    val instance = activity.viewModel.docLiveData.value!!
                    activity.showBars()
                } else {
                    when (activity.viewModel.viewMode) {
                        ViewMode.VIEWING -> {
                            EventLogger.getInstance().logEvent(activity.pageFieldLazy.value as String)
                            // The confirm sheet appears when the counter is a multiple of three; otherwise count and leave.
                            val count = ShareCounter.count
                            // Example: a count of 4 gives 4 % 3 = 1, so the count becomes 5 and
                            // the activity finishes. A count of 6, or 0, gives 0, so the sheet is
                            // shown and the count stays unchanged.
                            if (count % 3 != 0) {
                                ShareCounter.count = count + 1
                                activity.finish()
                            } else {
                                val dialog = ConfirmSheet()
                                dialog.onConfirm = app.adapter.ActionInvoker(6, dialog, activity)
                                dialog.showSafely(activity.supportFragmentManager)
                            }
                        }
                        // In every other mode, back simulates a click on the control that leaves
                        // that mode.
                        ViewMode.EDIT -> activity.binding.favoriteImage.performClick()
                        ViewMode.SEARCH -> activity.binding.closeImage.performClick()
                        ViewMode.HIGHLIGHT -> activity.binding.overlayClose.performClick()
                        ViewMode.SELECT -> activity.binding.shareImage.performClick()
                    }
                }
            }
            KIND_CORE -> {
                val core = p0 as MuPDFCore?
                if (core == null) {
                    EditorUtils.showToastFromResource(R.string.retaioranc, activity)
                    activity.finish()
                    return Unit
                }
                // A protected document is first tried with the current path as its password. If
                // that fails, a password dialog is shown and its answer goes to the dispatcher
                // together with the core. Otherwise the document loads directly.
                if (core.needsPassword() && !core.authenticatePassword(activity.viewModel.currentPath)) {
                    val dialog = PdfNameDialog.newInstance(SelectionMode.PASSWORD)
                    dialog.onNameChosen = ActionDispatcher(12, core, activity)
                    dialog.showSafely(activity.supportFragmentManager)
                } else {
                    activity.onDocumentLoaded(core)
                }
            }
            KIND_EXIT -> {
                val result = p0 as String?
                if (result == null) {
                    // A null result bumps the share counter before finishing, which shifts when
                    // the back-press confirm sheet next appears.
                    ShareCounter.count++
                }
                activity.finish()
            }
            KIND_DOC_RESULT -> {
                val file = p0 as DownloadedFile?
                activity.documentFile = null
                if (file == null) {
                    activity.finish()
                } else {
                    activity.viewModel.openRecent(activity, file.size)
                }
            }
            else -> {
                // Any kind other than 0 to 4 is treated as a view click. It only acts once the doc
                // info branch has stored a file.
                p0 as View
                val file = activity.documentFile
                if (file != null) {
                    val dialog = FileInfoDialog2()
                    dialog.arguments = bundleOf(Pair(StringDecoder.decode(byteArrayOf()), file))
                    // The delete, open and size hooks all receive the same stored file.
                    dialog.onDeleteCallback = ActionInvoker(activity, file, 0)
                    dialog.onOpenCallback = ActionInvoker(file, activity)
                    dialog.sizeProvider = ActionInvoker(activity, file, 2)
                    dialog.showSafely(activity.supportFragmentManager)
                }
            }
        }
        return Unit
    }

    companion object {
        const val KIND_DOC_INFO = 0
        const val KIND_BACK = 1
        const val KIND_CORE = 2
        const val KIND_EXIT = 3
        const val KIND_DOC_RESULT = 4
    }
}
