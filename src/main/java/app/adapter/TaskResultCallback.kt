package app.adapter

/** What a task's result is handed to (CallbackRouter.onSuccess kind 24 and the rest). */
typealias TaskResultCallback = (Any?) -> Any?
