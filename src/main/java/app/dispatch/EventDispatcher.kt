package app.dispatch

/** Hands events on to [listener], on [handler]'s thread when there is one. */
class EventDispatcher(
    @JvmField var listener: Any?,
    @JvmField var handler: Any?
)
