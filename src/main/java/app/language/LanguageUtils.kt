/*
 * Lower-cases with Locale.ROOT, so "EN" gives "en" whatever the device locale.
 */
package app.language

import java.util.Locale

object LanguageUtils {
    /** The name the translation models of [language] are filed under: its lower-case code. */
    @JvmStatic
    fun toModelName(language: String): String = language.lowercase(Locale.ROOT)
}
