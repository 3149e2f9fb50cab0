/*
 * One invoke per lazy value. Kind 0 reads a string argument, which is null without arguments; any
 * other kind builds a new TranslatorController on each call.
 */
package app.dialog

import StringDecoder.StringDecoder
import app.translation.TranslatorController

/** The lazy values of an [InputDialog]: 0 the text to translate (from its arguments), 1 its translator. */
class InputDialogLazyInit(private val dialog: InputDialog, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> dialog.arguments?.getString(StringDecoder.decode(byteArrayOf()))
        else -> TranslatorController(dialog)
    }
}
