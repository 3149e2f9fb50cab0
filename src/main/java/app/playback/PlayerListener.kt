/*
 * Both callbacks have empty defaults, so implementers override only the events they need.
 */
package app.playback

import app.player.PlaybackError

// Listens to a player.
interface PlayerListener {
    fun onPlayerError(error: PlaybackError) {}
    fun onRenderedFirstFrame() {}
}
