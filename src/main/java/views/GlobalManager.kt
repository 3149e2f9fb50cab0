/*
 * Finds a child view by id through ViewFinder and casts it unchecked; because T is erased, a wrong
 * type fails only where the caller uses the view.
 */
package views

import android.view.View
import app.util.ViewFinder

object GlobalManager {
    /** The child view with [id] under [rootView], as the type the binding expects, or null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> lookupChildView(id: Int, rootView: View): T? = ViewFinder.findChildViewById(id, rootView) as T?
}
