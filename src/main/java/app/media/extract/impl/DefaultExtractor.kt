package app.media.extract.impl

import app.media.extract.MediaExtractor

/** The extractor used when no format-specific one applies. */
class DefaultExtractor : MediaExtractor
