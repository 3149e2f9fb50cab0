package app.events

/** Where events are uploaded to: a backend, at a priority, with the backend's extras. */
class TransportContext(
    @JvmField val backendName: String,
    @JvmField val priority: Int,
    @JvmField val extras: ByteArray?,
)
