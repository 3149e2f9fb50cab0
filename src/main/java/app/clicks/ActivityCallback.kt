/*
 * Handles single-argument callbacks for DistnairActivity, with kind choosing the branch. The
 * branches close the activity, run a password action through the session view model, decide on
 * back press whether to close at once or ask first, or open a file info dialog for the selected
 * item. The shared EventLogger.count counter ties the close branch to the back-press branch.
 */
package app.clicks

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.dialog.ConfirmSheet
import app.dialog.FileInfoDialog2
import app.dispatch.ActionDispatcher
import app.share.EventLogger
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

class ActivityCallback(
    val activity: DistnairActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as String?
                val self = activity

                // A null result raises the shared counter before finishing, which moves the point
                // at which the back-press branch next asks for confirmation.
                if (result == null) {
                    EventLogger.count++
                }
                self.finish()
            }
            1 -> {
                val password = p1 as String
                val actSelf = activity
                val sm = (actSelf.viewModel.value as SessionViewModel)
                // selectedItem must already be set; if it is null, this line throws
                // NullPointerException.
                val file = actSelf.selectedItem!!
                // The ActionDispatcher with kind 4 gets the activity and the same password that
                // was passed into this call.
                sm.runWithCallback(
                    actSelf,
                    file,
                    password,
                    ActionDispatcher(
                        4,
                        activity,
                        password
                    )
                )
            }
            2 -> {
                val sheet2 = p1 as OnBackPressedCallback
                val self = activity
                val count = EventLogger.count
                // Only every third time a confirmation is shown; otherwise the activity just closes.
                if (count % 3 != 0) {
                    // Example: with count 4, 4 % 3 is 1, so count becomes 5 and the activity
                    // closes. With count 6 the sheet is shown and the counter is left as it is in
                    // this branch.
                    EventLogger.count = count + 1
                    self.finish()
                } else {
                    val confirm = ConfirmSheet()
                    // Confirming runs ActivityActionFunction kind 4 on the activity.
                    confirm.onConfirm = ActivityActionFunction(self, 4)
                    confirm.show(self.supportFragmentManager)
                }
            }
            else -> {
                val actualPopup = p1 as View
                val host = activity
                val file = host.selectedItem!!

                // The dialog gets the selected file in its arguments bundle and three callbacks,
                // each routed back to the host through ActivityActionFunction kinds 1, 2 and 3.
                val popup = FileInfoDialog2().apply {
                    arguments = bundleOf(
                        StringDecoder.decode(byteArrayOf()) to file
                    )
                    onDeleteCallback = ActivityActionFunction(host, 1)
                    onOpenCallback = ActivityActionFunction(host, 2)
                    sizeProvider = ActivityActionFunction(host, 3)
                }

                popup.showSafely(host.supportFragmentManager)
            }
        }
    }
}
