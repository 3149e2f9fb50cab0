/*
 * Groups thin calls into TextView and ICU: reading digit strings, setting the offset of the first
 * baseline, and reading the text metrics parameters.
 */
package textcompat

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView

/** Text view calls of Android 9 (API 28) and later. */
object TextApi28 {
    /** The ten digits of [symbols], zero first. */
    @JvmStatic
    fun exemplar(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    /** Sets the distance from the view's top to the first line's baseline. */
    @JvmStatic
    fun setFontPaddingTop(view: TextView, padding: Int) {
        // The platform meets this distance by updating the view's top padding, so any top padding
        // set earlier can change.
        view.firstBaselineToTopHeight = padding
    }

    /** The parameters the view lays its text out with. */
    @JvmStatic
    fun wrap(view: TextView): PrecomputedText.Params = view.textMetricsParams
}
