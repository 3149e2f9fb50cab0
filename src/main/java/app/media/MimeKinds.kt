/*
 * Case-sensitive prefix test: null or "Image/png" gives false.
 */
package app.media

/** Kinds of MIME types. */
object MimeKinds {
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image/")
}
