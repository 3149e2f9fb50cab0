/*
 * Listeners override only the events they care about; the rest do nothing.
 */
package player

import cues.CueGroup

/** Receives a player's events; each has an empty default. */
interface PlayerListener {
    fun onCues(cueGroup: CueGroup) {}

    fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    fun onMetadata(metadata: Metadata) {}
}
