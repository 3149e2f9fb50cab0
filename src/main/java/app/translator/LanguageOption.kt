/*
 * AUTO_DETECT is always null, so a null language stands for auto-detect.
 */
package app.translator

import app.translation.ValueKind

/** The language choices that are not a language: the translator's languages have no auto-detect entry. */
object LanguageOption {
    @JvmField
    val AUTO_DETECT: ValueKind? = null
}
