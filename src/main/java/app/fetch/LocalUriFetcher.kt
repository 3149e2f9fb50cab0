/*
 * Opens a uri's stream through the content resolver. A null uri gives null instead of a stream.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

/** Opens a local (content/file/resource) uri through the content resolver. */
class LocalUriFetcher(val kind: Int, private val uri: Uri?, private val resolver: ContentResolver) : Fetcher {
    override fun open(): InputStream? = uri?.let { resolver.openInputStream(it) }
}
