/*
 * Declares a builder that collects a link URI and extras before producing a ContentInfoCompat.
 */
package viewcompat

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Builds the content handed to a view; the built value is androidx's ContentInfoCompat. */
interface ContentInfoBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}
