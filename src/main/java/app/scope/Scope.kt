package app.scope

/** The options of one image request: Coil's Options. */
typealias Scope = coil.request.Options
