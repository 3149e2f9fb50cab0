/*
 * Acts as a one-argument callback for SeninlesActivity, and caseIndex, fixed at construction,
 * picks what it does. Index 0 takes a Boolean and stores its negation in the activity's
 * initPending flag. Any other index takes a nullable CodeValuePair and uses its code to pause
 * CallbackQueue and show one of three dialogs. All three dialogs are wired to the same
 * SwitchAction(3) callback. A code outside 0 to 2, or a null pair, does nothing.
 */
package app.nativead

import app.adapter.ActionHandler0
import app.adapter.ActionInvoker
import app.dispatch.SwitchAction
import androidx.fragment.app.FragmentActivity
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import app.dialog.ConfirmDialog
import app.dialog.DeviceInfoDialog
import app.dialog.RatingDialogFragment
import app.restart.AppConstants
import app.restart.CallbackQueue
import app.restart.CodeValuePair
import app.restart.PrefsStore

/**
 * Result callbacks for [SeninlesActivity]: updates the pending flag, or shows the dialog
 * chosen by the result code.
 */
class DialogResultHandler(@JvmField val activity: SeninlesActivity, @JvmField val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws if value is null or not a Boolean, so callers of index 0 must
                // always pass a Boolean.
                this.activity.initPending = !(value as Boolean)
                return
            }
            else -> {
                val l = value as CodeValuePair?
                val activity: FragmentActivity = this.activity
                val callback = SwitchAction(3)
                // A null pair gives a null code, which matches no branch, so nothing is paused and
                // no dialog is shown.
                when (l?.code) {
                    0 -> {
                        CallbackQueue.paused = true
                        val dialogFrag = ConfirmDialog()
                        dialogFrag.onConfirm = ActionInvoker(2, activity, callback)
                        dialogFrag.onCancel = CallbackRunner(callback, 0)
                        dialogFrag.showSafely(activity.supportFragmentManager)
                    }
                    1 -> {
                        CallbackQueue.paused = true
                        val dialogFrag = DeviceInfoDialog()
                        // The pair itself is handed to the presenter, so this dialog can see the
                        // result code and value that chose it.
                        dialogFrag.presenter = ActionHandler0(1, activity, callback, l)
                        dialogFrag.show(activity.supportFragmentManager)
                    }
                    2 -> {
                        CallbackQueue.paused = true
                        val dialogFrag = RatingDialogFragment()
                        dialogFrag.callback = CallbackRunner(callback, 1)
                        dialogFrag.showSafely(activity.supportFragmentManager)
                        // Count this showing in the stored counter
                        val key = AppConstants.RATING_COUNT_KEY
                        // The stored value is read as a Number and incremented, so 4 becomes 5. A
                        // stored value that is not a Number makes the cast throw after the dialog
                        // is already shown.
                        PrefsStore.put(key, (PrefsStore.get(0, key) as Number).toInt() + 1)
                    }
                }
            }
        }
    }
}
