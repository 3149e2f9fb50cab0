/*
 * The list of container readers a media source can try on one stream.
 */
package extractors

/** Gives the extractors a media source tries, in order. */
interface ExtractorSource {
    fun createExtractors(): Array<StreamExtractor>
}
