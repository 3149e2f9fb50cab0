package app.actions

/** What a task's result is handed to (CallbackRouter.onSuccess kind 11). */
typealias SuccessAction = (Any?) -> Any?
