package app.player

// A playback failure: its type, its cause and its error code.
class PlaybackError(
    @JvmField val type: Int,
    cause: Throwable?,
    @JvmField val errorCode: Int,
) : Exception(cause)
