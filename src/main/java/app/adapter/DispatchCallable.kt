package app.adapter

/** The merged Callable of the data and SDK steps, picked by its first argument. */
typealias DispatchCallable = app.dispatch2.BaseDialogFragment
