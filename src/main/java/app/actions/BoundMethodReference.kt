package app.actions

/** The one dialog member reference (kinds 6 and 7 for a SelectionEditDialog), under the name that its callers import. */
typealias BoundMethodReference = app.references.DialogFunctionReference
