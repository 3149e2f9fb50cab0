/*
 * Names a decoder and answers whether it can handle a given format.
 */
package codecs

import player.RequestConfig

/** A decoder, by [name]; [accepts] tells whether it can decode a format. */
interface ContentRequest {
    val name: String

    fun accepts(config: RequestConfig, checkCapabilities: Boolean): Boolean
}
