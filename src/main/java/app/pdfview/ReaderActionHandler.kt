package app.pdfview

import StringDecoder.StringDecoder
import QueryRunner.BundleBuilder
import android.view.View
import androidx.fragment.app.wWUv3_2
import app.adapter.ActionInvoker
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
                activity.docInfo = file
                activity.binding.headerIcon.visibility = View.VISIBLE
                val isPinned = file.pinned
                activity.binding.headerIcon.setImageResource(if (isPinned) R.drawable.mystacanc else R.drawable.tacfar)
                activity.binding.loadingImage.visibility = View.VISIBLE
                activity.binding.backImage.visibility = View.VISIBLE
                activity.binding.headerAction.visibility = View.VISIBLE
            }
            KIND_BACK -> {
                val fragment = p0 as wWUv3_2
                if (activity.unused) return Unit
                val view = activity.readerView
                if (!activity.barsVisible && activity.viewModel.repository.getCore() != null && view != null) {
                    val instance = activity.viewModel.repository.getCore()!!
                    activity.showBars()
                } else {
                    when (activity.viewModel.pendingAction) {
                        ActivityViewModel.PendingAction.A -> {
                            EventLogger.getInstance().logEvent(activity.pageFieldLazy.value)
                            // The confirm sheet appears when the counter is a multiple of three; otherwise count and leave.
                            val count = ShareCounter.count
                            if (count % 3 != 0) {
                                ShareCounter.count = count + 1
                                activity.finish()
                            } else {
                                val dialog = ConfirmSheet()
                                dialog.onConfirm = ActionInvoker(6, dialog, activity)
                                dialog.show(activity.supportFragmentManager)
                            }
                        }
                        ActivityViewModel.PendingAction.B -> activity.binding.favoriteImage.performClick()
                        ActivityViewModel.PendingAction.C -> activity.binding.closeImage.performClick()
                        ActivityViewModel.PendingAction.D -> activity.binding.overlayClose.performClick()
                        ActivityViewModel.PendingAction.E -> activity.binding.shareImage.performClick()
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
                if (core.needsPassword() && !core.authenticatePassword(activity.viewModel.password)) {
                    val dialog = PdfNameDialog.vUwww(SelectionMode.PASSWORD)
                    dialog.onNameChosen = ActionDispatcher(12, core, activity)
                    dialog.show(activity.supportFragmentManager)
                } else {
                    activity.setupCore(core)
                }
            }
            KIND_EXIT -> {
                val result = p0 as String?
                if (result == null) {
                    ShareCounter.count++
                }
                activity.finish()
            }
            KIND_DOC_RESULT -> {
                val file = p0 as DownloadedFile?
                activity.docInfo = null
                if (file == null) {
                    activity.finish()
                } else {
                    activity.viewModel.open(activity, file.size)
                }
            }
            else -> {
                p0 as View
                val file = activity.docInfo
                if (file != null) {
                    val dialog = FileInfoDialog2()
                    dialog.arguments = BundleBuilder.build(Pair(StringDecoder.decode(byteArrayOf()), file))
                    dialog.onDeleteCallback = AdLoadCallback(activity, file, 0)
                    dialog.onOpenCallback = AdLoadCallback(file, activity)
                    dialog.sizeProvider = AdLoadCallback(activity, file, 2)
                    dialog.show(activity.supportFragmentManager)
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
