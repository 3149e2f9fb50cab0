package extractors

/** Reads one media container format out of a stream. */
interface StreamExtractor
