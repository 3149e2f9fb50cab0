package app.pangle

/** A mediated native ad and the callback its events are reported to. */
typealias AdViewHolder = app.nativead.NativeHolder
