/*
 * A fun interface: a lambda over the container implements create.
 */
package app.media.decode

/** Makes a value from what [continuation] holds. */
fun interface BannerResultCollector {
    fun create(continuation: BannerLoadContinuation): Any?
}
