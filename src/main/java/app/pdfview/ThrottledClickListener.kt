/*
 * Ignores clicks closer than 500 to the last handled one and routes the rest by kind. Kind 0 sets
 * a ToolbarController's colour value, kind 1 its selected index, and any other kind rates in a
 * RatingDialogFragment. Each check compares SharedHelpers.currentTime with lastClickTime, which
 * starts at 0 and is set from System.currentTimeMillis only after a handled click. Ignored clicks
 * therefore never extend the window. The wrapped object must match the kind, or the cast throws
 * ClassCastException.
 */
package app.pdfview

import android.view.View
import app.dialog.RatingDialogFragment
import app.util.SharedHelpers
import kotlin.math.abs

class ThrottledClickListener(val wrapped: Any, val index: Int, val kind: Int) :
      View.OnClickListener {
    var lastClickTime: Long = 0

    // Clicks within 500 ms of the last handled one are ignored
    override fun onClick(v: View) {

        when (kind) {
            0 -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500
                ) {
                    val controller: ToolbarController =
                        this.wrapped as ToolbarController
                    controller.selectedColorValue = this.index
                    lastClickTime = System.currentTimeMillis()
                }

            }

            1 -> {
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500
                ) {
                    val controller: ToolbarController =
                        this.wrapped as ToolbarController
                    controller.selectedIndex = this.index
                    // The tag scroll shows only for index 3; e.g. index 2 hides it.
                    controller.binding.tagScroll.visibility = if (index == 3) View.VISIBLE else View.GONE
                    lastClickTime = System.currentTimeMillis()
                }

            }

            else -> {
                // Ratings are one-based, so index 0 selects rating 1.
                if (abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClickTime) > 500
                ) {
                    (this.wrapped as RatingDialogFragment)
                        .selectRating(this.index + 1)
                    lastClickTime = System.currentTimeMillis()
                }

            }
        }
    }
}
