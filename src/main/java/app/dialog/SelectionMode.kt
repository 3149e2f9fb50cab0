/*
 * Lists the modes of the PDF password dialog, together with named aliases for the modes that
 * callers pass in.
 */
package app.dialog

/**
 * What the PDF password dialog is asked to do: NONE is a bare password prompt,
 * SELECT_ACTION sets a password on a PDF, SELECT_ACTION_AND_NAME unlocks a protected one; the
 * other two only refresh the file's details. DEFAULT, PASSWORD and UNLOCK are what callers ask for.
 */
enum class SelectionMode {
    NONE,
    SELECT_ACTION,
    SELECT_ACTION_AND_NAME,
    SELECT_ACTION_AFTER_PERMISSION,
    SELECT_ACTION_AND_NAME_FOR_SIGN;

    companion object {
        @JvmField
        val DEFAULT = NONE
        @JvmField
        val PASSWORD = SELECT_ACTION_AND_NAME
        @JvmField
        val UNLOCK = SELECT_ACTION_AND_NAME
    }
}
