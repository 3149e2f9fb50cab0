package dialogs

import app.dialog.SelectionMode

/** The password dialog's modes under the names the list screens use. */
object DialogMode {
    /** Unlock a protected PDF (the dialog shows the file and asks for its password). */
    @JvmField
    val STANDARD = SelectionMode.UNLOCK
}
