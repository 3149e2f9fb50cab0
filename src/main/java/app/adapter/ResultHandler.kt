package app.adapter

/** A translation result handed to its success callback: ActionHandler's case 4 (the request, the translator, the callback). */
typealias ResultHandler = ActionHandler
