package app.media.extract

/** Reads samples out of a media container. */
interface MediaExtractor {
    /** The extractor that does the work; itself unless it wraps another. */
    fun instance(): MediaExtractor = this
}
