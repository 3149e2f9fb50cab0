package app.media.timing

/** A playback position and duration, in microseconds. */
class PlaybackTime(
    @JvmField val positionUs: Long,
    @JvmField val durationUs: Long
)
