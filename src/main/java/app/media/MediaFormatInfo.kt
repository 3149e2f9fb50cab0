package app.media

/** The format of a media track. */
class MediaFormatInfo(@JvmField val mimeType: String?)
