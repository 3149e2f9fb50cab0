package keyboard

import android.view.View

/** The soft keyboard of the window that [view] belongs to. */
class SoftKeyboardController(val view: View)
