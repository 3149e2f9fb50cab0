package app.actions

/** A deferred step run when a permission request ends. */
typealias ResultAction = () -> Unit
