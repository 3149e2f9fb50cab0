/*
 * Keeps the text field and a lastShowing flag beside the inherited showing state.
 */
package handlers

import android.widget.AutoCompleteTextView

/** Tracks whether a text field's dropdown is showing, and whether it was at the last check. */
class DropdownHandler(@JvmField val view: AutoCompleteTextView) : PopupHandler() {
    @JvmField
    var lastShowing = false
}
