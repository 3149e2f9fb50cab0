package app.media

import app.dispatch.EventDispatcher

/** A media component and the dispatcher of its events. */
class MediaComponent(@JvmField val eventDispatcher: EventDispatcher)
