/*
 * Maps a format to an alternate decoder MIME type: audio/eac3-joc gives audio/eac3, and anything
 * else gives null.
 */
package codecs

import player.RequestConfig

object UrlBuilder {
    /** The MIME type a decoder may also be listed under for [config]'s format, or null: E-AC-3 JOC plays on E-AC-3 decoders. */
    @JvmStatic
    fun build(config: RequestConfig): String? = if (config.expectedName == "audio/eac3-joc") "audio/eac3" else null
}
