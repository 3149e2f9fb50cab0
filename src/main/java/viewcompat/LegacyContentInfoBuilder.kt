/*
 * Collects the clip, source, link URI and extras, then builds a ContentInfoCompat from all of them
 * in one call.
 */
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Builds a ContentInfoCompat from its parts, set one by one (androidx picks the platform form where there is one). */
open class LegacyContentInfoBuilder : ContentInfoBuilder {
    /**
     * Must be set before build is called; clip!! throws NullPointerException while it is still
     * null.
     */
    var clip: ClipData? = null
    var source = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * The link URI and extras may be null, and they are passed on as they are.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}
