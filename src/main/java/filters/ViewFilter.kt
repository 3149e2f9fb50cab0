/*
 * Decides which views tracking must skip: anything that is not a TextView passes, and a TextView
 * is skipped when the variation bits of its input type match one of the password variations.
 */
package filters

import android.text.InputType
import android.widget.TextView

object ViewFilter {
    /** Whether [view] must be left out of tracking: text fields holding passwords. */
    @JvmStatic
    fun isExcluded(view: Any?): Boolean {
        if (view !is TextView) return false
        val variation = view.inputType and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }
}
