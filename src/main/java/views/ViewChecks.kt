package views

// The one view lookup that some bindings import from here (app.viewutil.ViewChecks).
typealias ViewChecks = app.viewutil.ViewChecks
