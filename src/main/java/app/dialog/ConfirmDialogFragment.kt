package app.dialog

/** The feedback form opened after a low rating is the InputDialogFragment (layout regbet). */
typealias ConfirmDialogFragment = InputDialogFragment
