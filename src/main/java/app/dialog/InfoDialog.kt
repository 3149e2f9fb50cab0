package app.dialog

/** The one-button dialog with a callback that the "more" entries open is AdsConfig (DebounceClickListener case 8). */
typealias InfoDialog = AdsConfig
