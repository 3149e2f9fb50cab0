package app.callbacks

/** What a task's result is handed to (CallbackRouter.onSuccess kind 25). */
typealias ResultHandler = (Any?) -> Any?
