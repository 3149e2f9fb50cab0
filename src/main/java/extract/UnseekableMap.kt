package extract

/** A seek map of a file that can only be played from its start. */
class UnseekableMap(@JvmField val durationUs: Long)
