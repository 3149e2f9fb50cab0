/*
 * Handles clicks on InputDialog controls, where mode picks the action: 0 dismisses the dialog, 1
 * selects and focuses the input field, and any other value copies the field's selected text to the
 * clipboard. Each branch acts only when SharedHelpers.currentTime differs from lastClick by more
 * than 500, then resets lastClick, so rapid repeat taps are dropped.
 */
package app.dialog

import android.view.View
import app.di.EditorUtils
import app.util.SharedHelpers

class ActionClickListener(val dialog: InputDialog, val mode: Int) : View.OnClickListener {
    /**
     * Zero until the first accepted click, then set from System.currentTimeMillis after each one.
     */
    var lastClick = 0L
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (kotlin.math.abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClick) > 500L) {
                    dialog.dismissAllowingStateLoss()
                    lastClick = System.currentTimeMillis()
                }
            }

            1 -> {
                if (kotlin.math.abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClick) > 500L) {
                    dialog.binding.inputField.selectAll()
                    dialog.binding.inputField.requestFocus()
                    dialog.binding.helperText.isEnabled = true
                    lastClick = System.currentTimeMillis()
                }
            }

            else -> {
                if (kotlin.math.abs(SharedHelpers.currentTime(byteArrayOf(27), v) - lastClick) > 500L) {
                    val context = v.context

                    // Any exception while reading the selection or copying is swallowed, and
                    // lastClick is still updated below.
                    runCatching {
                        val start = dialog.binding.inputField.selectionStart
                        val end = dialog.binding.inputField.selectionEnd

                        // Copies only a non-empty forward selection: 3..7 copies four characters,
                        // while a bare cursor at 5..5 or no selection at -1 copies nothing.
                        if (start in 0 until end) {
                            val selectedText = dialog.binding.inputField.text.subSequence(start, end).toString()
                            EditorUtils.copyToClipboard(context, selectedText)
                        }
                    }

                    lastClick = System.currentTimeMillis()
                }
            }
        }
    }
}
