package app.media.tracks

/** The track groups of a media item. */
class TrackGroupList(@JvmField val groups: List<*>)
