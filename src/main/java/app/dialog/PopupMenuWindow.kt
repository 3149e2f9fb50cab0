/*
 * Sets up a popup that wraps its content in both directions and, being focusable, takes key input
 * and closes when the user touches outside it.
 */
package app.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow

/** The drop-down window of an option list: sized to its content, closed by a touch outside. */
class PopupMenuWindow(context: Context) : PopupWindow(context) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }
}
