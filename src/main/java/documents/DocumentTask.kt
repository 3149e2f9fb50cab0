package documents

/** A prompt for the main screen: code 1 with a document's Uri asks what to do with it. */
typealias DocumentTask = app.restart.CodeValuePair
