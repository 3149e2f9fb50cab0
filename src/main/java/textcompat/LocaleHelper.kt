/*
 * Fetches the ICU DecimalFormatSymbols for a given locale through getInstance.
 */
package textcompat

import android.icu.text.DecimalFormatSymbols
import java.util.Locale

object LocaleHelper {
    /** The number-format symbols of [locale]: TextApi28.exemplar reads its digits. */
    @JvmStatic
    fun localeScript(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}
