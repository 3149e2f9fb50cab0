/*
 * Delivers one event to one listener of a listener set.
 */
package app.events

// An event handed to one listener of a listener set.
interface BannerFetchCoroutine {
    fun invoke(event: Any?)
}
