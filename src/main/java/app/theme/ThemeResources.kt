package app.theme

/** Colours, services and receivers of a context: AndroidX's ContextCompat. */
typealias ThemeResources = androidx.core.content.ContextCompat
