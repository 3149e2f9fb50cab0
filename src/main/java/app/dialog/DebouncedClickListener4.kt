/*
 * Debounces the two buttons of OptionsDialogFragment. Mode 0, set on moreText, only dismisses. Any
 * other mode, set on titleText with 1, hands the adapter's current selection to onSelected and
 * then dismisses.
 */
package app.dialog

import android.view.View
import app.util.SharedHelpers
import kotlin.math.abs

class DebouncedClickListener4(
    val dialog: OptionsDialogFragment,
    val mode: Int
) : View.OnClickListener {

    var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Ignore clicks within 500 ms of the last handled one
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
                    // Reads adapter, which initViews must already have set; a null onSelected
                    // skips delivery but still dismisses.
                    dialog.onSelected?.invoke(dialog.adapter.selected)

                    dialog.dismissAllowingStateLoss()
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }
}
