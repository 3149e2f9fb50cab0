package dialog

/** The file-name (rename / save as) dialog is app.dialog.TextInputDialogFragment. */
typealias FileNameDialog = app.dialog.TextInputDialogFragment
