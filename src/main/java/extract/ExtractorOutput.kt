/*
 * Lets an extractor hand on the seek map it builds for a stream.
 */
package extract

/** Where an extractor publishes what it finds. */
interface ExtractorOutput {
    fun publishSeekMap(map: UnseekableMap)
}
