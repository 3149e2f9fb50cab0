/*
 * Walks every codec MediaCodecList reports and keeps the decoders that list the MIME type, matched
 * ignoring case. A requested secure or tunneled feature must be supported, and each kept entry
 * records both features. A null MIME type or an unreadable codec list gives an empty list.
 */
package app.codecs

import android.media.MediaCodecInfo
import android.media.MediaCodecList

// Looks up the device's decoders for a MIME type.
object UrlBuilder {
    @JvmStatic
    fun findDecoders(mimeType: String?, secure: Boolean, tunneling: Boolean): List<ContentRequest> {
        if (mimeType == null) return emptyList()
        val result = ArrayList<ContentRequest>()
        val infos = runCatching { MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos }.getOrNull() ?: return result
        for (info in infos) {
            if (info.isEncoder) continue
            if (info.supportedTypes.none { it.equals(mimeType, ignoreCase = true) }) continue
            // A capabilities lookup that throws counts as supporting neither feature, so that
            // decoder is kept only when neither feature is requested.
            val caps = runCatching { info.getCapabilitiesForType(mimeType) }.getOrNull()
            val secureSupported = caps?.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback) == true
            val tunnelSupported = caps?.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback) == true
            if (secure && !secureSupported) continue
            if (tunneling && !tunnelSupported) continue
            result.add(ContentRequest(info.name, mimeType, secureSupported, tunnelSupported, info))
        }
        return result
    }
}
