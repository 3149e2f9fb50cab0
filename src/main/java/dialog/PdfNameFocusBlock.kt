package dialog

/** Opens the soft keyboard on a [app.dialog.PdfNameDialog]'s field: the keyboard task under the name its caller imports. */
typealias PdfNameFocusBlock = app.dialog.ShowKeyboardTask
