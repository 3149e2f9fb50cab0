package app.wrappers

import app.media.AdStateHolder

// Wraps a state for the one who asked for it.
class AdLoadCallback(@JvmField val state: AdStateHolder)
