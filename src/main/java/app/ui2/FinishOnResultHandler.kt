/*
 * Ends BreakancActivity in response to a result or a back press, using the shared ShareCounter.
 * Kind 0 counts each null result, then finishes. Other kinds finish and increment the counter
 * unless it is a multiple of 3. In that case they show a ConfirmSheet whose confirm action runs
 * ActionInvoker.
 */
package app.ui2

import androidx.activity.OnBackPressedCallback
import app.adapter.ActionInvoker
import app.dialog.ConfirmSheet
import app.share.ShareCounter
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity

internal class FinishOnResultHandler(
    private val activity: BreakancActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as String?
                if (it == null) {
                    ShareCounter.count++
                }
                activity.finish()
            }
            else -> {
                val it = value as OnBackPressedCallback
                val counter = ShareCounter.count
                // Every third time a confirmation sheet is shown instead of finishing directly.
                if (counter % 3 != 0) {
                    val incremented = counter + 1
                    ShareCounter.count = incremented
                    activity.finish()
                } else {
                    val confirmSheet = ConfirmSheet()
                    confirmSheet.onConfirm = ActionInvoker(5, confirmSheet, activity)
                    confirmSheet.showSafely(activity.supportFragmentManager)
                }
            }
        }
    }
}
