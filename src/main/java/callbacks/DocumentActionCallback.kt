package callbacks

/** What the unlock list does with the password entered for a file. */
typealias DocumentActionCallback = app.coroutines.PdfActionLambda
