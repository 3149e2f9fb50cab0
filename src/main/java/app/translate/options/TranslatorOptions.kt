package app.translate.options

/** Options for a translator. */
class TranslatorOptions
