/*
 * Passes content to a view through ViewCompat.performReceiveContent and returns the part the view
 * did not consume.
 */
package viewcompat

import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

object ViewCompatHelper {
    /** Hands [payload] to [view]; what the view did not take, or null when it took all. */
    @JvmStatic
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
