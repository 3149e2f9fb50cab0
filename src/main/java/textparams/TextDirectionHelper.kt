/*
 * Holds a text view's layout parameters as four plain fields.
 */
package textparams

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint

/** The parameters a text view lays its text out with: paint, direction, line breaks and hyphenation. */
class TextDirectionHelper(
    val textPaint: TextPaint,
    val textDirection: TextDirectionHeuristic,
    val breakStrategy: Int,
    val hyphenationFrequency: Int,
) {
    /**
     * Copies the four values out of PrecomputedText.Params, which exists from API 28, so this
     * constructor needs API 28 too.
     */
    constructor(params: PrecomputedText.Params) :
        this(params.textPaint, params.textDirection, params.breakStrategy, params.hyphenationFrequency)
}
