package app.prompts

/** A deferred step run when a permission request is denied from an activity. */
typealias ActivityAction = () -> Unit
