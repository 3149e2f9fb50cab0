package dialog

/** The one focus block (for a PdfNameDialog), under the name that its callers import. */
typealias PdfNameFocusBlock = InputFocusBlock
