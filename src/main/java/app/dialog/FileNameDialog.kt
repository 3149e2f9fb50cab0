package app.dialog

/** The file-name (rename / save as) dialog is TextInputDialogFragment (layout grabulat). */
typealias FileNameDialog = TextInputDialogFragment
