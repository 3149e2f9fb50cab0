/*
 * Creates one CryptoInfo per holder and keeps that same instance for its lifetime.
 */
package app.codec

import android.media.MediaCodec

/** The encryption data of one codec input buffer. */
class CryptoHolder {
    @JvmField
    val cryptoInfo = MediaCodec.CryptoInfo()
}
