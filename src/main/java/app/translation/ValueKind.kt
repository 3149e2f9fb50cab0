/*
 * Lists the translator's languages, each tied to a two-letter code. label asks the platform locale
 * data for a display name on every read, and preferred picks an output language from the device
 * locale.
 */
package app.translation

import java.util.Locale

/** A language the translator works with: its BCP-47 code and its name in the device's language. */
enum class ValueKind(val code: String) {
    AFRIKAANS("af"), ARABIC("ar"), BELARUSIAN("be"), BULGARIAN("bg"), BENGALI("bn"), CATALAN("ca"),
    CZECH("cs"), WELSH("cy"), DANISH("da"), GERMAN("de"), GREEK("el"), ENGLISH("en"), ESPERANTO("eo"),
    SPANISH("es"), ESTONIAN("et"), PERSIAN("fa"), FINNISH("fi"), FRENCH("fr"), IRISH("ga"), GALICIAN("gl"),
    GUJARATI("gu"), HEBREW("he"), HINDI("hi"), CROATIAN("hr"), HAITIAN_CREOLE("ht"), HUNGARIAN("hu"),
    INDONESIAN("id"), ICELANDIC("is"), ITALIAN("it"), JAPANESE("ja"), GEORGIAN("ka"), KANNADA("kn"),
    KOREAN("ko"), LITHUANIAN("lt"), LATVIAN("lv"), MACEDONIAN("mk"), MARATHI("mr"), MALAY("ms"),
    MALTESE("mt"), DUTCH("nl"), NORWEGIAN("no"), POLISH("pl"), PORTUGUESE("pt"), ROMANIAN("ro"),
    RUSSIAN("ru"), SLOVAK("sk"), SLOVENIAN("sl"), ALBANIAN("sq"), SWEDISH("sv"), SWAHILI("sw"),
    TAMIL("ta"), TELUGU("te"), THAI("th"), TAGALOG("tl"), TURKISH("tr"), UKRAINIAN("uk"), URDU("ur"),
    VIETNAMESE("vi"), CHINESE("zh");

    /**
     * Computed each time in the current default locale, so labels follow a language change; for
     * example de shows as German on an English device.
     */
    val label: String
        get() = Locale.forLanguageTag(code).displayName

    companion object {
        @JvmField
        val DEFAULT_INPUT = ENGLISH
        @JvmField
        val DEFAULT_OUTPUT = SPANISH

        /** The device's language when the translator has it (and it is not the input), else DEFAULT_OUTPUT. */
        @JvmStatic
        fun preferred(): ValueKind {
            val language = Locale.getDefault().language
            // Example: a French device gives FRENCH; an English one is skipped as the input and
            // gives SPANISH, as does a language not listed.
            return entries.firstOrNull { it.code == language && it != DEFAULT_INPUT } ?: DEFAULT_OUTPUT
        }
    }
}
