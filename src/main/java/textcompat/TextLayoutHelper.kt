/*
 * Reads a text view's break strategy and hyphenation frequency, both properties from API 23.
 */
package textcompat

import android.widget.TextView

object TextLayoutHelper {
    @JvmStatic
    fun getBreakStrategy(view: TextView): Int = view.breakStrategy

    @JvmStatic
    fun getHyphenationFrequency(view: TextView): Int = view.hyphenationFrequency
}
