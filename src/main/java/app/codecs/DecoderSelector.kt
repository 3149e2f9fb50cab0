/*
 * Returns an untyped list; the signature allows a null MIME type.
 */
package app.codecs

// Picks the decoders that can play a MIME type.
interface DecoderSelector {
    fun getDecoderInfos(mimeType: String?, secure: Boolean, tunneling: Boolean): List<*>
}
