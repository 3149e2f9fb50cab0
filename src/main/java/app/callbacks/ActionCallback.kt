package app.callbacks

// The ad callback that ActivityActionHandler names: the shared ActionDispatcher (its case 14 asks to open the file)
typealias ActionCallback = app.dispatch.ActionDispatcher
