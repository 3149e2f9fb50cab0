package app.handlers2

import android.view.View
import app.util.SharedHelpers
import kotlin.math.abs

/**
 * A click on a tools-grid row ([kind] 0: a tool row, 1: a shortcut row) runs the row's action, ignoring
 * clicks within 500 ms of the last one.
 */
class MenuItemClickListener(private val model: MenuItemModel, private val kind: Int) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        if (abs(SharedHelpers.currentTime(byteArrayOf(27), view) - lastClickTime) > 500L) {
            model.onClick(view)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
