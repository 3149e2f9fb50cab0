/*
 * Each instance keeps its own lastClick, so the footer and title views debounce separately, and
 * taps on one view less than 500 ms apart are dropped.
 */
package app.dialog

import android.view.View
import app.util.SharedHelpers

/**
 * Debounced click handler: mode 0 dismisses, any other mode reports the choice and dismisses.
 */
class DebouncedClickListener2(private val owner: ChoiceDialog, private val mode: Int) : View.OnClickListener {
    /**
     * Starting at zero lets the first tap through.
     */
    private var lastClick = 0L

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // abs makes the 500 ms gap check hold whichever way the two times differ.
                if (kotlin.math.abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClick) > 500L) {
                    owner.dismissAllowingStateLoss()
                    lastClick = System.currentTimeMillis()
                }
            }
            else -> {
                if (kotlin.math.abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClick) > 500L) {
                    // onSelected is optional; with none set, the tap only dismisses.
                    owner.onSelected?.invoke(owner.choice)
                    owner.dismissAllowingStateLoss()
                    lastClick = System.currentTimeMillis()
                }
            }
        }
    }
}
