/*
 * Declared as a fun interface, so a Kotlin lambda can stand in for it.
 */
package textinput

import android.widget.EditText

/** Works on a text field that was found among a screen's views. */
fun interface EditTextProcessor {
    fun process(editText: EditText)
}
