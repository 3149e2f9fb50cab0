package app.adapter

/** What a task's result is handed to (CallbackRouter.onSuccess kinds 22, 26). */
typealias ValueCallback = (Any?) -> Any?
