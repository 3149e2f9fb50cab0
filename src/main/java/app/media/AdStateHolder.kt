package app.media

// A state that AdLoadCallback wraps.
open class AdStateHolder
