package app.adapter

/** Hands a task's result on to its target: CallbackRouter's onSuccess, whose kind tells the caller (21 to 25). */
typealias SuccessListenerWrapper = CallbackRouter
