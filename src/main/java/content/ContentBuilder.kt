/*
 * The setters fill in the payload's fields, and build produces the finished ContentPayload.
 */
package content

import android.net.Uri
import android.os.Bundle

/** Builds a [ContentPayload]. */
interface ContentBuilder {
    fun build(): ContentPayload
    fun setExtras(extras: Bundle?)
    fun setSource(source: Int)
    fun setLinkUri(uri: Uri?)
}
