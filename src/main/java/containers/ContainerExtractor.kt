package containers

import extractors.StreamExtractor

/** The one container extractor that TaggedCallback hands out as a source's extractors. */
class ContainerExtractor : StreamExtractor
