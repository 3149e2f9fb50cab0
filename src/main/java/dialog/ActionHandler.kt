package dialog

/** The translation dialog's result handler, under the name the translator's callbacks import. */
typealias ActionHandler = app.dialog.ActionHandler
