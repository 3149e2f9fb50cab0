package player

/** The track groups a renderer offers; [length] is how many there are. */
class TrackGroupArray(@JvmField val length: Int)
