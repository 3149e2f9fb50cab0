/*
 * Both holders are read-only, with source and its metadata set once at construction.
 */
package playback

import player.MediaMetadata

/** The player's current media: [source] carries its metadata. */
class Holder(@JvmField val source: Source) {
    class Source(@JvmField val mediaMetadata: MediaMetadata)
}
