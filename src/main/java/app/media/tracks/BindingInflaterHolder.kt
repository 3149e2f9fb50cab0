package app.media.tracks

/** Holds the track groups of a media item. */
class BindingInflaterHolder(@JvmField val trackGroups: TrackGroupList)
