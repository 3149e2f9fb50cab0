package app.codecs

import android.media.MediaCodecInfo

// One decoder that the device offers for a MIME type.
class ContentRequest(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val secure: Boolean,
    @JvmField val tunneling: Boolean,
    @JvmField val info: MediaCodecInfo?,
)
