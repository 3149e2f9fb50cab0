package app.adapter

/** What a task's result is handed to (CallbackRouter.onSuccess kinds 14, 21, 23). */
typealias SuccessCallback = (Any?) -> Any?
