package viewcompat

/** The one window insets listener (app.insets), under the name that this package's callers import. */
typealias InsetsListener = app.insets.InsetsListener
