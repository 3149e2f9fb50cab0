/*
 * Receives translator options from outside; null is a permitted argument.
 */
package app.translate.options

/** Takes the options it works with. */
interface OptionsHolder {
    fun setOptions(options: TranslatorOptions?)
}
