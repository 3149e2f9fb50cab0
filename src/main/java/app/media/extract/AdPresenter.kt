/*
 * A fun interface; the returned array may hold null entries.
 */
package app.media.extract

/** Makes the extractors to try on a media file. */
fun interface AdPresenter {
    fun createExtractors(): Array<MediaExtractor?>
}
