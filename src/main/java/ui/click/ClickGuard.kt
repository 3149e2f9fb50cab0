/*
 * Handles clicks on a GoalatioActivity, with mode choosing the action. Modes 0 and 1 log an event
 * and open a custom tab, and any other mode shows a rating dialog. Each action runs only when the
 * time from SharedHelpers.currentTime differs by more than 500 ms from the last handled click.
 */
package ui.click

import android.view.View
import app.dialog.RatingDialogFragment
import kotlin.math.abs
import dordano.autheuak.sinnar.oxygeprob.GoalatioActivity
import StringDecoder.StringDecoder
import app.util.SharedHelpers

class ClickGuard(val activity: GoalatioActivity, val mode: Int) : View.OnClickListener {
    /**
     * Set from System.currentTimeMillis only after a click is handled; ignored clicks leave it
     * unchanged.
     */
    var lastClickTime = 0L

    // Clicks within 500 ms of the previous handled one are ignored
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Because of abs, a gap in either direction counts: with a last time of 1000, a
                // time of 1400 gives 400 and the click is ignored, while 1600 passes.
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500L) {
                    GoalatioActivity.logEvent(activity, StringDecoder.decode(byteArrayOf()))
                    GoalatioActivity.openCustomTab(activity, StringDecoder.decode(byteArrayOf()))
                    lastClickTime = System.currentTimeMillis()
                }
            }

            1 -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500L) {
                    GoalatioActivity.logEvent(activity, StringDecoder.decode(byteArrayOf()))
                    GoalatioActivity.openCustomTab(activity, StringDecoder.decode(byteArrayOf()))
                    lastClickTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500L) {
                    // This mode logs no event and only shows the dialog.
                    RatingDialogFragment().showSafely(activity.supportFragmentManager)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
