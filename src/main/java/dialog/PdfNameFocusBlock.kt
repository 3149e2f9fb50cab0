package dialog

/** Opens the soft keyboard on a [app.dialog.PdfNameDialog]'s field: the first commit's task under the name its caller imports. */
typealias PdfNameFocusBlock = app.dialog.ShowKeyboardTask
