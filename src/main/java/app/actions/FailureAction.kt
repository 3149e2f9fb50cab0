package app.actions

/** What runs when a task fails (CallbackRouter.onFailure). */
typealias FailureAction = () -> Any?
