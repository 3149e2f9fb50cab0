package dialog

/** Opens the soft keyboard on an [app.dialog.InputDialogFragment]'s field: the keyboard task under the name its caller imports. */
typealias InputFocusBlock = app.dialog.ShowKeyboardTask2
